/*
 * Puts a string on the system clipboard as plain text and, when isToast is true, shows a
 * confirmation toast.
 */
package com.torvelio.naughtyoffspring.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.yang.base.utils.toast.ToastUtil;

public class CopyUtils {


    public static void copyCode(Context context, String bid, boolean isToast) {

        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", bid);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        if (isToast) {
            ToastUtil.normal("复制成功");
        }

    }
}
