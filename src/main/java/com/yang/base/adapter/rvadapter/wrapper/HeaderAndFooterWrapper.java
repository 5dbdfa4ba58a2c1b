/*
 * Wraps another RecyclerView adapter and puts a list of header views before its items. Positions
 * below the header count belong to headers. Every other position is shifted down by that count and
 * passed to the inner adapter for its view type, holder creation and binding. Each header gets its
 * own view type, from 100000 upward, and onCreateViewHolder uses that type to tell a header from
 * an inner item. A full onChanged from the inner adapter becomes a full refresh of the wrapper.
 */
package com.yang.base.adapter.rvadapter.wrapper;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.yang.base.adapter.rvadapter.delegate.ViewHolder;

/**
 * 描述：给任意RecyclerView适配器加上头部View，头部在网格中占满一行
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view types start here. An inner view type equal to a key already in mHeaderViews
     * would be taken for a header in onCreateViewHolder.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;

    private final SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    private final RecyclerView.Adapter mInnerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Headers show in the order they were added.
     */
    public void addHeaderView(View view) {
        // With 2 headers already added, the next key is 100002. SparseArrayCompat keeps its keys
        // sorted, so keyAt(position) returns the headers in adding order.
        mHeaderViews.put(BASE_ITEM_TYPE_HEADER + mHeaderViews.size(), view);
        notifyDataSetChanged();
    }

    private boolean isHeader(int position) {
        return position < mHeaderViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // With 2 headers, position 1 gives key 100001.
            return mHeaderViews.keyAt(position);
        }
        // With 2 headers, position 5 becomes inner position 3.
        return mInnerAdapter.getItemViewType(position - mHeaderViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type with no header key gives null and falls through to the inner adapter.
        View header = mHeaderViews.get(viewType);
        if (header != null) {
            return new ViewHolder(header);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A header holder wraps a view that is already built, so there is nothing to bind.
        if (!isHeader(position)) {
            mInnerAdapter.onBindViewHolder(holder, position - mHeaderViews.size());
        }
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + mInnerAdapter.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager glm = (GridLayoutManager) lm;
            final GridLayoutManager.SpanSizeLookup inner = glm.getSpanSizeLookup();
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The lookup in place at attach time is kept as the fallback for shifted
                    // positions. The layout manager is read only here, so a GridLayoutManager set
                    // after attaching gets no full-row headers.
                    return isHeader(position) ? glm.getSpanCount()
                            : inner.getSpanSize(position - mHeaderViews.size());
                }
            });
        }
    }
}
