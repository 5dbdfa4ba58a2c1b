/*
 * Stand-in for Google's flexbox library (com.google.android.flexbox), written for this app: a
 * RecyclerView.LayoutManager for the support RecyclerView that lays its items left to right in
 * rows, wrapping onto a new row when FlexWrap.WRAP is set, and scrolls vertically. Every item is
 * laid out (the lists it serves are short tag lists), so a wrap_content RecyclerView measures to
 * all of its rows.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    /**
     * This stub starts with NOWRAP and FLEX_START. The library's FlexboxLayoutManager(Context)
     * constructor starts with WRAP and STRETCH, so a caller that sets neither lays out differently
     * here.
     */
    private int mFlexWrap = FlexWrap.NOWRAP;
    private int mAlignItems = AlignItems.FLEX_START;
    private int mScrollY;
    private int mContentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        mAlignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int[] lefts = new int[count];
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        int lineStart = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            if (mFlexWrap == FlexWrap.WRAP && x > left && x + widthOf(child) > right) {
                layoutLine(lefts, lineStart, i, y, lineHeight);
                y += lineHeight;
                x = left;
                lineHeight = 0;
                lineStart = i;
            }
            lefts[i] = x;
            x += widthOf(child);
            lineHeight = Math.max(lineHeight, heightOf(child));
        }
        layoutLine(lefts, lineStart, count, y, lineHeight);
        mContentHeight = y + lineHeight + getPaddingBottom();
        int scrollY = Math.max(0, Math.min(mScrollY, mContentHeight - getHeight()));
        offsetChildrenVertical(mScrollY - scrollY);
        mScrollY = scrollY;
    }

    /** Places the children from..to-1 (child index = adapter position) on the line at top. */
    private void layoutLine(int[] lefts, int from, int to, int top, int lineHeight) {
        for (int i = from; i < to; i++) {
            View child = getChildAt(i);
            int height = heightOf(child);
            if (mAlignItems == AlignItems.STRETCH && height < lineHeight) {
                child.measure(View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(child.getMeasuredHeight() + lineHeight - height, View.MeasureSpec.EXACTLY));
                height = lineHeight;
            }
            layoutDecoratedWithMargins(child, lefts[i], top - mScrollY, lefts[i] + widthOf(child), top - mScrollY + height);
        }
    }

    private int widthOf(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int heightOf(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrollY = Math.max(0, Math.min(mScrollY + dy, mContentHeight - getHeight()));
        int scrolled = scrollY - mScrollY;
        offsetChildrenVertical(-scrolled);
        mScrollY = scrollY;
        return scrolled;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollY;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mContentHeight;
    }
}
