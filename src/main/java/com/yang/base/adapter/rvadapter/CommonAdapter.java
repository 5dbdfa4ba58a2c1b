/*
 * Narrows MultiItemTypeAdapter to one layout by returning the same layout id for every view type,
 * so subclasses only implement convert.
 */
package com.yang.base.adapter.rvadapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import java.util.List;

/**
 * 描述：单一布局的RecyclerView通用适配器，子类只需实现convert
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    private final int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, @LayoutRes int layoutId) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }
}
