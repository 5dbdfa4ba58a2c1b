/*
 * Reads the screen width from the system resources, so callers need no Context.
 */
package com.yang.base.utils.system;

import android.content.res.Resources;

/**
 * 描述：屏幕
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * In pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
