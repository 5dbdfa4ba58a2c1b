package com.yang.base.utils.io;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 描述：文件
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * A new, not yet written picture file in the app's pictures folder (internal storage when no
     * external storage is mounted).
     */
    public static File getPictureFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
