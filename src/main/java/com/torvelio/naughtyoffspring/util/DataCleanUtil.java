package com.torvelio.naughtyoffspring.util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cache: the internal cache directory and, when present, the external one.
 */
public class DataCleanUtil {

    private DataCleanUtil() {
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Deletes the directory's contents, keeping the directory itself.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
            }
            file.delete();
        }
    }
}
