/*
 * Turns a path string or File into a Uri that can be shared with other apps: a content Uri from
 * FileProvider on API 24 and up, and a plain file Uri below that.
 */
package com.yang.base.utils.system;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * @function 系统相关操作工具类
 */

public final class SystemUtil {

    private SystemUtil() {
    }

    /**
     * 获取分享Uri
     *
     * @param obj 文件路径或File
     */
    public static Uri getFileUri(Context mContext, Object obj) {
        // Any other argument type, including null, leaves mFile null and yields a null Uri.
        File mFile = null;
        if (obj instanceof String) {
            mFile = new File(obj.toString());
        } else if (obj instanceof File) {
            mFile = (File) obj;
        }

        Uri uri = null;
        if (mFile != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(mContext, "com.torvelio.naughtyoffspring.fileprovider", mFile);
            } else {
                uri = Uri.fromFile(mFile);
            }
        }
        return uri;
    }

}
