/*
 * Ties one holder to each inflated row by storing it in the row's tag. A recycled row therefore
 * brings back its holder and its cache of child views. getView finds a child by id once, then
 * answers later calls from the SparseArray.
 */
package com.yang.base.adapter.baseadapter.delegate;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 描述：ListView/GridView通用的ViewHolder，保存在条目View的tag里，复用时取回
 */
public class BaseViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private BaseViewHolder(View convertView) {
        mConvertView = convertView;
        // get reads the holder back from this tag, so the row's tag must not be replaced anywhere
        // else.
        mConvertView.setTag(this);
    }

    /**
     * Reuses the holder of a recycled row, or inflates a new row.
     */
    public static BaseViewHolder get(View convertView, ViewGroup parent, @LayoutRes int layoutId) {
        if (convertView == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new BaseViewHolder(view);
        }
        return (BaseViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id is stored as null, which reads as absent, so it is looked up again on
            // every call.
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }
}
