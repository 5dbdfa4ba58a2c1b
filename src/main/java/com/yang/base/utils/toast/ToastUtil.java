/*
 * Shows centered custom-view toasts with an info, success or error icon, each offered with a text
 * overload and a string-resource overload that use the application context. All of them go through
 * one private show routine that keeps a single shared Toast and its last show time, and recreates
 * the Toast only when the previous one is still on screen.
 */
package com.yang.base.utils.toast;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.yang.base.R;
import com.yang.base.base.BaseApp;

/**
 * 描述：快速的创建应用Toast，有三种不同风格的Toast.
 * 普通 信息
 * 失败 错误
 * 成功
 */

public final class ToastUtil {

    private ToastUtil() {
    }

    private static Toast mToast = null;
    private static long mShowTime = 0L;

    /**
     * 显示自定义Toast
     *
     * @param context  上下文
     * @param iconResId  前边的小图标
     * @param text       文本内容
     */
    private static void show(@NonNull Context context,@DrawableRes int iconResId, final CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        int duration = 0;
        /** 1.初始化变量 */
        if (mToast == null) {/** 第一次显示 */
            mToast = getToast(context);
        } else {/** 不是第一次，要考虑到时间问题。*/
            // Treats a long toast as 3500 ms and a short one as 2000 ms. If the last show falls
            // inside that window, the old toast is cancelled and replaced: a long toast shown 1000
            // ms ago is replaced since 1000 <= 3500, while after 4000 ms the same Toast object is
            // reused.
            duration = (mToast.getDuration() == Toast.LENGTH_LONG) ? 3500 : 2000;
            long currTime = System.currentTimeMillis();
            if ((currTime - mShowTime) <= duration) {/** 在显示时间内 */
                mToast.cancel();
                mToast = getToast(context);
            }
        }

        /** 2.修改变量 */
        if (text.length() > 10) {
            mToast.setDuration(Toast.LENGTH_LONG);
        } else {
            mToast.setDuration(Toast.LENGTH_SHORT);
        }

        // setText on a custom-view toast needs a TextView with the id android.R.id.message inside
        // toast_layout.
        mToast.setText(text);
        ImageView img = (ImageView) mToast.getView().findViewById(R.id.toast_layout_img);
        img.setBackgroundResource(iconResId);
        mShowTime = System.currentTimeMillis();


        /** 3.显示 */
        mToast.show();
    }

    private static Toast getToast(Context context) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(context);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    private static String getString(@StringRes int textRes) {
        return BaseApp.getAppContext().getString(textRes);
    }

    public static void normal(CharSequence text) {
        show(BaseApp.getAppContext(),R.mipmap.toast_info,text);
    }

    public static void normal(@StringRes int textRes) {
        normal(getString(textRes));
    }

    public static void success(CharSequence text) {
        show(BaseApp.getAppContext(),R.mipmap.toast_suc,text);
    }

    public static void success(@StringRes int textRes) {
        success(getString(textRes));
    }

    public static void error(CharSequence text) {
        show(BaseApp.getAppContext(),R.mipmap.toast_err,text);
    }

    public static void error(@StringRes int textRes) {
        error(getString(textRes));
    }


}
