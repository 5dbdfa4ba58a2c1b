/*
 * Base dialog that sets up its window in the constructor: the BaseDialog style, the subclass
 * layout, and a full-width, content-height window. Each adjuster reads getWindow() and does
 * nothing when it is null. The constructor and setWidthPercent both call setLayout, so whichever
 * runs last decides the width.
 */
package com.yang.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.yang.base.R;

/**
 * 描述：对话框基类。构造时就加载getLayoutResId()的布局，子类在super(context)之后即可findViewById
 * 默认宽度占满屏幕、居中显示，可用setWidthPercent、setGravity、setAnimation、setCanCancel调整
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(getLayoutResId());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 对话框的布局，构造方法里调用，不能依赖子类的字段
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 宽度占屏幕宽度的比例，如0.8f
     */
    public void setWidthPercent(float percent) {
        Window window = getWindow();
        if (window != null) {
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            // The percent multiplies the display width in pixels and is truncated; for example,
            // 1080 px at 0.8f gives 864 px, while the height stays wrap content.
            window.setLayout((int) (screenWidth * percent), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 对话框在屏幕中的位置，如Gravity.BOTTOM
     */
    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    /**
     * 进出动画，style中定义android:windowEnterAnimation/android:windowExitAnimation
     */
    public void setAnimation(@StyleRes int animationStyle) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = animationStyle;
            // The changed attributes must be written back with setAttributes for the window to use
            // the new animation style.
            window.setAttributes(lp);
        }
    }

    /**
     * false时返回键和点击外部都不能关闭对话框
     */
    public void setCanCancel(boolean canCancel) {
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
    }
}
