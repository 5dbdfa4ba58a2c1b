/*
 * Chooses each item's gap by layout manager. GridLayoutManager items get equal gaps between
 * columns and between span groups but none on the outer edges. Other LinearLayoutManagers use
 * linearOffsets, and any other manager gets a gap right of and below every item.
 * ColorDivider.onDraw then paints these gaps.
 */
package com.yang.base.adapter.rvadapter.divider;

import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 描述：网格分割线。网格里列与列、行与行之间的间隔相等(外边不留)；
 * 线性列表同ListDivider；其他布局(如流式布局)每个条目右侧和下方各留一份间隔
 */
public class GridDivider extends ColorDivider {

    private GridDivider(float dp, @ColorRes int colorRes) {
        super(dp, colorRes);
    }

    public static RecyclerView.ItemDecoration get(@ColorRes int colorRes) {
        return new GridDivider(DEFAULT_DP, colorRes);
    }

    /**
     * @param dp 间隔宽度(dp)
     */
    public static RecyclerView.ItemDecoration get(float dp, @ColorRes int colorRes) {
        return new GridDivider(dp, colorRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        int size = size(parent);
        // A grid view without a position falls to the linear branch, because GridLayoutManager is
        // a LinearLayoutManager.
        if (lm instanceof GridLayoutManager && position != RecyclerView.NO_POSITION) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int spanCount = glm.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            int column = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            // Each item gives up an equal share of the gaps in its row, so all columns keep
            // the same width.
            int start = column * size / spanCount;
            // For example, with spanCount 3 and size 9: column 0 gets start 0 and end 6, column 1
            // gets 3 and 3, and column 2 gets 6 and 0. Each item loses 6 px, and both inner gaps
            // are 9.
            int end = size - (column + spanSize) * size / spanCount;
            // Only groups after the first get a leading gap, so the first row, or the first column
            // when horizontal, touches the edge.
            int before = lookup.getSpanGroupIndex(position, spanCount) > 0 ? size : 0;
            if (glm.getOrientation() == GridLayoutManager.VERTICAL) {
                outRect.set(start, before, end, 0);
            } else {
                outRect.set(before, start, 0, end);
            }
        } else if (lm instanceof LinearLayoutManager) {
            linearOffsets(outRect, view, parent, state);
        } else {
            outRect.set(0, 0, size, size);
        }
    }
}
