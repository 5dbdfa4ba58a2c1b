/*
 * Gives every item but the last a gap below it, or to its right in a horizontal
 * LinearLayoutManager, through linearOffsets; ColorDivider.onDraw paints it. get builds one with
 * the default 0.5 dp or a given width.
 */
package com.yang.base.adapter.rvadapter.divider;

import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 描述：列表分割线，条目之间(最后一条之后没有)一条带颜色的间隔
 */
public class ListDivider extends ColorDivider {

    private ListDivider(float dp, @ColorRes int colorRes) {
        super(dp, colorRes);
    }

    public static RecyclerView.ItemDecoration get(@ColorRes int colorRes) {
        return new ListDivider(DEFAULT_DP, colorRes);
    }

    /**
     * @param dp 间隔宽度(dp)
     */
    public static RecyclerView.ItemDecoration get(float dp, @ColorRes int colorRes) {
        return new ListDivider(dp, colorRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        linearOffsets(outRect, view, parent, state);
    }
}
