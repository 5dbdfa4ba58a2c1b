package com.yang.base.utils.log;

import android.util.Log;

/**
 * 描述：日志
 */
public final class LogUtil {

    private static final String TAG = "LogUtil";
    /**
     * Logcat cuts longer lines, so eSuper writes in pieces of this size.
     */
    private static final int MAX_LENGTH = 3000;

    private LogUtil() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * For long text, such as a whole response.
     */
    public static void eSuper(String msg) {
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length(); i += MAX_LENGTH) {
            Log.e(TAG, text.substring(i, Math.min(text.length(), i + MAX_LENGTH)));
        }
    }
}
