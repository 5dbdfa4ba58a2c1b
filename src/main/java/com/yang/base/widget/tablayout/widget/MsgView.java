/*
 * A TextView whose background is one GradientDrawable, kept in step with the fill colour, corner
 * radius, stroke width and stroke colour read from its mv_ attributes. The setters and the size
 * callback all go through updateBackground, which rewrites the drawable and installs it again. A
 * radius that follows half the height can only be worked out once the view has a height, so
 * onSizeChanged rebuilds it then.
 */
package com.yang.base.widget.tablayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.TextView;

import com.yang.base.R;

/**
 * 描述：带圆角背景和边框的TextView(角标、标签、按钮)
 * 布局属性：mv_backgroundColor、mv_cornerRadius、mv_strokeWidth、mv_strokeColor、
 * mv_isRadiusHalfHeight(圆角为高度一半，两端呈半圆)；没有mv_backgroundColor时用android:background的颜色
 */
public class MsgView extends TextView {

    private final GradientDrawable mBackground = new GradientDrawable();
    private int mBackgroundColor;
    private int mCornerRadius;
    private int mStrokeWidth;
    private int mStrokeColor;
    private boolean mIsRadiusHalfHeight;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain android:background colour is the fill unless mv_backgroundColor is given.
        Drawable xmlBackground = getBackground();
        int xmlColor = xmlBackground instanceof ColorDrawable
                ? ((ColorDrawable) xmlBackground).getColor() : Color.TRANSPARENT;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
        // The fill falls back to the android:background colour, or to transparent when that was
        // absent or not a plain colour.
        mBackgroundColor = ta.getColor(R.styleable.MsgView_mv_backgroundColor, xmlColor);
        mCornerRadius = ta.getDimensionPixelSize(R.styleable.MsgView_mv_cornerRadius, 0);
        // A 1dp border shows as soon as a stroke colour is set.
        mStrokeWidth = ta.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth,
                Math.round(context.getResources().getDisplayMetrics().density));
        mStrokeColor = ta.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT);
        mIsRadiusHalfHeight = ta.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, false);
        ta.recycle();
        // Any other layout drawable stays until a colour is set in code.
        if (xmlBackground == null || xmlBackground instanceof ColorDrawable) {
            updateBackground();
        }
    }

    /**
     * 设置圆角背景的填充色(不替换背景图形，圆角和边框保留)
     */
    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        // Unlike View.setBackgroundColor, this keeps the rounded shape and border. It also
        // installs the rounded drawable when the layout had some other drawable.
        mBackgroundColor = backgroundColor;
        updateBackground();
    }

    /**
     * 设置边框颜色
     */
    public void setStrokeColor(@ColorInt int strokeColor) {
        mStrokeColor = strokeColor;
        updateBackground();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the half-height mode depends on the size; a fixed radius needs no rebuild.
        if (mIsRadiusHalfHeight) {
            updateBackground();
        }
    }

    private void updateBackground() {
        mBackground.setColor(mBackgroundColor);
        // getHeight() is 0 before layout, which gives square corners until onSizeChanged runs; a
        // 40px-high view then gets a 20px radius, so its ends are half circles.
        mBackground.setCornerRadius(mIsRadiusHalfHeight ? getHeight() / 2f : mCornerRadius);
        mBackground.setStroke(mStrokeWidth, mStrokeColor);
        setBackground(mBackground);
        invalidate();
    }
}
