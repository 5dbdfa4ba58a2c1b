/*
 * Lets ListView or GridView rows share one layout. getView gets a reused or newly inflated
 * BaseViewHolder, calls the subclass's convert with the item at that position, and returns the
 * holder's row. A null list counts as zero rows, and item ids are just positions.
 */
package com.yang.base.adapter.baseadapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.yang.base.adapter.baseadapter.delegate.BaseViewHolder;

import java.util.List;

/**
 * 描述：ListView/GridView的单一布局通用适配器，子类只需实现convert
 */
public abstract class BaseCommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    private final int mLayoutId;

    public BaseCommonAdapter(Context context, List<T> datas, @LayoutRes int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView keeps its old contents, so convert must set every view it uses or
        // values from an earlier row show through.
        BaseViewHolder holder = BaseViewHolder.get(convertView, parent, mLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
