/*
 * Stand-in for the Android-PickerView 4.x library (com.bigkoo.pickerview), written for this app:
 * the settings that both picker builders offer.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Options are made without the picker-type argument that the library's builders pass to
 * PickerOptions, so they carry no mark of which picker they serve.
 */
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {

    protected final PickerOptions mOptions = new PickerOptions();

    protected BasePickerBuilder(Context context) {
        mOptions.context = context;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setTitleText(String titleText) {
        mOptions.titleText = titleText;
        return self();
    }

    public B setTitleColor(int titleColor) {
        mOptions.titleColor = titleColor;
        return self();
    }

    public B setSubmitColor(int submitColor) {
        mOptions.submitColor = submitColor;
        return self();
    }

    public B setCancelColor(int cancelColor) {
        mOptions.cancelColor = cancelColor;
        return self();
    }

    public B setTitleBgColor(int titleBgColor) {
        mOptions.titleBgColor = titleBgColor;
        return self();
    }

    public B setDecorView(ViewGroup decorView) {
        mOptions.decorView = decorView;
        return self();
    }

    public B setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return self();
    }
}
