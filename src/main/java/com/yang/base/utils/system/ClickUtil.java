package com.yang.base.utils.system;

import android.os.SystemClock;

/**
 * 描述：防止快速点击
 */
public final class ClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime = -MIN_INTERVAL;

    private ClickUtil() {
    }

    /**
     * true when the last accepted click was less than MIN_INTERVAL ms ago; a click it rejects does
     * not move that time.
     */
    public static boolean isNoCanClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
