package com.torvelio.naughtyoffspring.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Asks the package manager whether an app (WeChat, a map app...) is installed.
 */
public class IsInstallWeChatOrAliPay {

    private IsInstallWeChatOrAliPay() {
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstallApk(context, "com.tencent.mm");
    }

    public static boolean isInstallApk(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
