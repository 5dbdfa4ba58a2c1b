/*
 * Stand-in for the Android-PickerView 4.x library (com.bigkoo.pickerview), written for this app:
 * a panel of wheels (Android's NumberPicker) under a bar with cancel, title and submit, shown at
 * the bottom of a dimmed layer laid over the decor view.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Unlike the library, which draws its own wheel views and slides the panel in and out, this stub
 * uses Android's NumberPicker and adds or removes the layer at once with no animation.
 */
public abstract class BasePickerView {

    protected final PickerOptions mOptions;
    private final FrameLayout mLayer;
    private final LinearLayout mWheels;

    protected BasePickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        mLayer = new FrameLayout(context);
        mLayer.setBackgroundColor(0x66000000);
        mLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOptions.outSideCancelable) {
                    dismiss();
                }
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        mLayer.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.titleBgColor);
        panel.addView(bar);
        TextView cancel = text(options.cancelText, options.cancelColor, options.subCalSize);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bar.addView(cancel);
        TextView title = text(options.titleText, options.titleColor, 18);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView submit = text(options.submitText, options.submitColor, options.subCalSize);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });
        bar.addView(submit);

        mWheels = new LinearLayout(context);
        panel.addView(mWheels);
    }

    private TextView text(String text, int color, int sizeSp) {
        TextView view = new TextView(mOptions.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        int pad = px(12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private int px(float dp) {
        return Math.round(dp * mOptions.context.getResources().getDisplayMetrics().density);
    }

    /** Tells the listener what the wheels show now; the picker closes afterwards. */
    protected abstract void onSubmit(View submit);

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(mOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mOptions.contentTextSize,
                mOptions.context.getResources().getDisplayMetrics());
        // Below API 29, NumberPicker has no setTextSize, so contentTextSize only sets the wheel
        // height in this stub; the library applies it to the wheel text on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(textPx);
        }
        // Three rows show, each one line of text plus the line spacing.
        int height = Math.round(3 * textPx * (1 + mOptions.lineSpacingMultiplier));
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, height, 1f));
        return wheel;
    }

    /** Shows items on the wheel with items[index] selected. */
    protected static void setItems(NumberPicker wheel, String[] items, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, items.length - 1));
        wheel.setDisplayedValues(items.length == 0 ? new String[]{""} : items);
        wheel.setValue(index);
        wheel.setWrapSelectorWheel(false);
    }

    public void show() {
        if (mLayer.getParent() == null) {
            ViewGroup decor = mOptions.decorView != null ? mOptions.decorView
                    : (ViewGroup) ((Activity) mOptions.context).findViewById(android.R.id.content);
            decor.addView(mLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (mLayer.getParent() != null) {
            ((ViewGroup) mLayer.getParent()).removeView(mLayer);
        }
    }
}
