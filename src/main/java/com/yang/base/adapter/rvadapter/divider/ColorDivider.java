/*
 * Serves as the base for the dividers. Subclasses set each item's gap in getItemOffsets, and
 * onDraw paints the decoration space around each visible child in one colour resource. size turns
 * the dp width into whole pixels, and linearOffsets places the gap for linear lists.
 */
package com.yang.base.adapter.rvadapter.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 描述：分割线基类，在条目之间留出dp宽的间隔，并用颜色填满这些间隔
 */
abstract class ColorDivider extends RecyclerView.ItemDecoration {

    /**
     * Width of the gap when the caller gives only a colour.
     */
    static final float DEFAULT_DP = 0.5f;

    private final float mDp;
    @ColorRes
    private final int mColorRes;
    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    ColorDivider(float dp, @ColorRes int colorRes) {
        mDp = dp;
        mColorRes = colorRes;
    }

    /**
     * The gap in pixels, at least one.
     */
    int size(RecyclerView parent) {
        // Rounds to the nearest pixel with a floor of one, so thin lines never vanish. For
        // example, 0.5 dp is 1 px at density 1.5 (0.75 rounds to 1) and 2 px at density 3 (1.5
        // rounds to 2).
        return Math.max(1, Math.round(mDp * parent.getResources().getDisplayMetrics().density));
    }

    /**
     * A gap after every item but the last, below it in a vertical list and right of it in a
     * horizontal one.
     */
    void linearOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // No gap for a view without an adapter position or for the last item. For example, with 5
        // items, positions 0 to 3 get a gap and 4 does not.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager, including a vertical one or none, gets the gap below the item.
        if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, size(parent), 0);
        } else {
            outRect.set(0, 0, 0, size(parent));
        }
    }

    /**
     * Fills the space that the decorations left around each child.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm == null) {
            return;
        }
        // The colour resource is resolved on every draw.
        mPaint.setColor(ContextCompat.getColor(parent.getContext(), mColorRes));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Bounds include decorations and margins, so subtracting each side's decoration size
            // leaves the four strips of gap.
            lm.getDecoratedBoundsWithMargins(child, mBounds);
            int left = lm.getLeftDecorationWidth(child);
            int top = lm.getTopDecorationHeight(child);
            int right = lm.getRightDecorationWidth(child);
            int bottom = lm.getBottomDecorationHeight(child);
            Rect b = mBounds;
            // Left and right strips span the full height, while top and bottom strips run only
            // between them, so corners are painted once.
            c.drawRect(b.left, b.top, b.left + left, b.bottom, mPaint);
            c.drawRect(b.right - right, b.top, b.right, b.bottom, mPaint);
            c.drawRect(b.left + left, b.top, b.right - right, b.top + top, mPaint);
            c.drawRect(b.left + left, b.bottom - bottom, b.right - right, b.bottom, mPaint);
        }
    }
}
