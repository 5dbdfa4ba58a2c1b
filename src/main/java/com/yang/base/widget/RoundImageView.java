/*
 * Clips an ImageView's normal drawing to a circle or a rounded rectangle. On every draw, onDraw
 * rebuilds a clip path from the current size and padding, then lets ImageView draw inside it.
 * setType and setBorderRadius store the new value and redraw only when it changed. The corner
 * radius is held in pixels, converted from dp with the display density.
 */
package com.yang.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 描述：圆形或圆角的ImageView，图片被裁剪在圆形/圆角矩形内
 * setType(TYPE_CIRCLE)为圆形(默认)，setType(TYPE_ROUND)为圆角，圆角大小由setBorderRadius(dp)设置
 */
public class RoundImageView extends ImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    private static final int DEFAULT_BORDER_RADIUS_DP = 10;
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int mType = TYPE_CIRCLE;
    private int mBorderRadius;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default corner is converted once at construction; for example, at density 3.0
        // mBorderRadius starts at 30 px.
        mBorderRadius = dp2px(DEFAULT_BORDER_RADIUS_DP);
        // The picture fills the shape unless the layout asks for another scale type.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    /**
     * Any value other than TYPE_CIRCLE draws as the rounded rectangle, because onDraw tests only
     * for the circle.
     */
    public void setType(int type) {
        if (mType != type) {
            mType = type;
            invalidate();
        }
    }

    /**
     * @param borderRadius 圆角大小(dp)，只在TYPE_ROUND时生效
     */
    public void setBorderRadius(int borderRadius) {
        int px = dp2px(borderRadius);
        if (mBorderRadius != px) {
            mBorderRadius = px;
            invalidate();
        }
    }

    private int dp2px(int dp) {
        // Rounds to the nearest pixel; for example, 10 dp at density 2.625 is 26.25 and becomes 26
        // px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (mType == TYPE_CIRCLE) {
            // The circle uses the shorter side, so a 200 x 120 content area gets radius 60,
            // centred, and the extra width is clipped away.
            float radius = Math.min(mRect.width(), mRect.height()) / 2;
            mClipPath.addCircle(mRect.centerX(), mRect.centerY(), radius, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mBorderRadius, mBorderRadius, Path.Direction.CW);
        }
        // Saving and restoring around the clip keeps it from applying to drawing that happens
        // later on the same canvas.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
