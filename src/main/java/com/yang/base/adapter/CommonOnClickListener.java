package com.yang.base.adapter;

import android.view.View;

/**
 * 描述：列表条目里子控件的点击回调，点击时带回绑定时的位置
 */
public abstract class CommonOnClickListener {

    /**
     * @param view     被点击的控件
     * @param position 控件所在条目绑定时的位置
     */
    public abstract void clickListener(View view, int position);
}
