/*
 * Serves as the base RecyclerView adapter. onCreateViewHolder inflates the layout the subclass
 * maps to the view type. onBindViewHolder sets a row click listener and then calls convert with
 * the item at that position. The list is read from the field on each bind, so edits to it show
 * after a notify call, and a null list counts as zero items.
 */
package com.yang.base.adapter.rvadapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.yang.base.adapter.rvadapter.delegate.ViewHolder;

import java.util.List;

/**
 * 描述：RecyclerView的基础适配器，每种条目类型(getItemViewType)对应一个布局，带条目点击
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * 条目类型对应的布局
     */
    @LayoutRes
    protected abstract int getLayoutId(int viewType);

    /**
     * 把position位置的数据绑定到holder上
     */
    public abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(parent, getLayoutId(viewType));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position bound here is the one handed back, also when a wrapper adds rows around
        // this adapter. convert runs after, so a click it sets on the row itself wins.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks on rows bound earlier.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        // Runs only for positions below getItemCount, which is 0 for a null list, so mDatas is
        // non-null whenever this is reached.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Returns the field the adapter itself reads, so changes made through it are shown after a
     * notify call.
     */
    public List<T> getData() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
