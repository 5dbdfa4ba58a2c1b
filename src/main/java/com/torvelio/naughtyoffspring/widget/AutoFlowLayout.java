/*
 * A container that lays its children out in wrapping rows. setAdapter replaces every child with
 * views from a FlowAdapter and wires each one for single selection. onMeasure and onLayout walk
 * the non-GONE children with the same wrap rule and the same spacing, so the size measured matches
 * the places the children get. The spacing is used both between items in a row and between lines.
 */
package com.torvelio.naughtyoffspring.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its adapter's views out left to right, wrapping to a new line when a row is full. A tap
 * selects that view alone; tapping the selected view again clears it. The listener then reads
 * view.isSelected().
 */
public class AutoFlowLayout<T> extends ViewGroup {

    private OnItemClickListener mOnItemClickListener;
    /**
     * 8dp converted to pixels and rounded to the nearest pixel; for example, at density 3 this
     * gives 24px.
     */
    private final int mSpacing;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setAdapter(FlowAdapter<T> adapter) {
        // Clearing first makes a second call replace the children instead of appending to them; no
        // earlier selection is carried over.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.getView(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle is read before the loop clears every child, v included; otherwise
                    // a second tap could never deselect.
                    boolean select = !v.isSelected();
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(false);
                    }
                    v.setSelected(select);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, v);
                    }
                }
            });
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit to wrap against, so every child goes on one
        // line and the width becomes the widest row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int maxWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps the first item of a line from wrapping, even when it is wider
            // than maxWidth. Example with maxWidth 300 and spacing 24: widths 100, 100, 100 give x
            // = 124, then 248; the third item needs 248 + 100 = 348 > 300, so it starts a new
            // line.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += lineHeight + mSpacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + mSpacing;
            // The spacing added after the last item is taken off, so a trailing gap does not count
            // toward the width.
            widest = Math.max(widest, x - mSpacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Adds the last, still open line. With no visible children, the height is only the
        // padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // A bounded width is taken in full, whatever the rows actually use.
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : widthSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same rule as onMeasure, counted from the left padding and checked against the
            // granted right edge instead of maxWidth.
            if (x > getPaddingLeft() && x + w > maxRight) {
                y += lineHeight + mSpacing;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
