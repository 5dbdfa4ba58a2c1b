/*
 * Reads the version name from the PackageManager entry for the Context's own package name. It
 * passes flags 0 because only that one field is used.
 */
package com.yang.base.utils.system;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 描述：版本
 */
public final class VersionUtil {

    private VersionUtil() {
    }

    /**
     * The installed versionName, or "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
