/*
 * Provides a RecyclerView holder with chainable setters. Each setter finds a child by id through
 * getView, which looks it up once in itemView and caches it in a SparseArray for later binds of
 * the same holder. createViewHolder inflates the row without attaching it, leaving RecyclerView to
 * add it.
 */
package com.yang.base.adapter.rvadapter.delegate;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.glide.GlideUtil;

/**
 * 描述：RecyclerView通用的ViewHolder，缓存条目里查找过的控件
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public static ViewHolder createViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        // With attachToRoot false, the row itself is returned carrying the parent's layout params,
        // and RecyclerView attaches it later.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * 通过id获取条目中的控件，找到后缓存起来
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // A null result is stored too, but a null entry reads as absent, so an unknown id is
            // searched on every call.
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked. Asking for the wrong view type fails with ClassCastException at
        // the caller's assignment, not here.
        return (T) view;
    }

    public ViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * color is a resolved color int, not a color resource id.
     */
    public ViewHolder setTextColor(@IdRes int viewId, @ColorInt int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public ViewHolder setImageResource(@IdRes int viewId, @DrawableRes int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    public ViewHolder setBackgroundResource(@IdRes int viewId, @DrawableRes int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    /**
     * false时控件隐藏且不占位置
     */
    public ViewHolder setVisible(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 加载网络(或本地路径)图片到ImageView
     */
    public ViewHolder loadImage(Context context, String url, @IdRes int viewId) {
        ImageView iv = getView(viewId);
        GlideUtil.loadImg(context, url, iv);
        return this;
    }

    /**
     * 子控件点击，回调时带回这里传入的position
     */
    public ViewHolder setOnClickListener(@IdRes int viewId, final int position, final CommonOnClickListener listener) {
        // Replaces any earlier listener on the view, so rebinding a recycled holder swaps in the
        // new position. A null listener makes clicks do nothing.
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickListener(v, position);
                }
            }
        });
        return this;
    }
}
