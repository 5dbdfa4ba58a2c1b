// Stand-in for SmartRefreshLayout 1.0.x: what ClassicsHeader and ClassicsFooter share. An arrow that
// turns when a release would act, a spinning progress while it acts, and the state text beside them.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

@SuppressWarnings("unchecked")
public abstract class ClassicsAbstract<T extends ClassicsAbstract<T>> extends LinearLayout {

    protected final TextView mArrowView;
    protected final ProgressBar mProgressView;
    protected final LinearLayout mTextLayout;
    protected final TextView mTitleText;
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    protected int mFinishDuration = 500;

    public ClassicsAbstract(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mArrowView = new TextView(context);
        mArrowView.setText("\u2193");
        mArrowView.setGravity(Gravity.CENTER);
        mProgressView = new ProgressBar(context);
        mProgressView.setIndeterminate(true);
        mProgressView.setVisibility(GONE);
        mTextLayout = new LinearLayout(context);
        mTextLayout.setOrientation(VERTICAL);
        mTextLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTextLayout.addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mArrowView, new LayoutParams(dp(20), dp(20)));
        addView(mProgressView, new LayoutParams(dp(20), dp(20)));
        addView(mTextLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setDrawableMarginRight(20);
    }

    protected int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public View getView() {
        return this;
    }

    /**
     * A single color sets only the background here, unlike the library, which then also picks an
     * accent: grey text on white, white text on any other color.
     */
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }

    /**
     * Shows the arrow (pointing up once a release would act), or the progress while it acts.
     */
    protected void showArrow(boolean arrow, boolean turned) {
        mArrowView.setVisibility(arrow ? VISIBLE : GONE);
        mArrowView.setRotation(turned ? 180 : 0);
        mProgressView.setVisibility(arrow ? GONE : VISIBLE);
    }

    protected void showDone(String text) {
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(GONE);
        mTitleText.setText(text);
    }

    /**
     * The style is only stored, because nothing here reads it, unlike the library, where the
     * layout reads the header's style back to decide how the header moves.
     */
    public T setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return (T) this;
    }

    public T setDrawableArrowSize(float dp) {
        LayoutParams lp = (LayoutParams) mArrowView.getLayoutParams();
        lp.width = lp.height = dp(dp);
        mArrowView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
        mArrowView.setLayoutParams(lp);
        return (T) this;
    }

    public T setDrawableProgressSize(float dp) {
        LayoutParams lp = (LayoutParams) mProgressView.getLayoutParams();
        lp.width = lp.height = dp(dp);
        mProgressView.setLayoutParams(lp);
        return (T) this;
    }

    public T setDrawableMarginRight(float dp) {
        for (View view : new View[]{mArrowView, mProgressView}) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            lp.rightMargin = dp(dp);
            view.setLayoutParams(lp);
        }
        return (T) this;
    }

    public T setFinishDuration(int delay) {
        mFinishDuration = delay;
        return (T) this;
    }

    public T setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return (T) this;
    }

    public T setPrimaryColor(int color) {
        setBackgroundColor(color);
        return (T) this;
    }

    public T setAccentColor(int color) {
        mArrowView.setTextColor(color);
        mTitleText.setTextColor(color);
        return (T) this;
    }
}
