/*
 * Dialog with two radio buttons that stand for the values "0" and "1". It pre-checks one button
 * from the given value. When the checked button changes, it reports the new value to the listener
 * and closes.
 */
package com.torvelio.naughtyoffspring.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.dialog.BaseDialog;

public class SexDialog extends BaseDialog {

    RadioGroup mRadioGroup;
    public SexDialog(@NonNull Context context, String sex) {
        super(context);
        setWidthPercent(0.6f);
        initView(sex);
    }

    private void initView(String sex) {
        RadioButton rb1 = (RadioButton) findViewById(R.id.rb1);
        RadioButton rb0 = (RadioButton) findViewById(R.id.rb0);
        // Only "0" checks rb0; any other value, null included, checks rb1.
        if ("0".equals(sex)) {
            rb0.setChecked(true);
        } else {
            rb1.setChecked(true);
        }
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        // Attached after the initial check, so pre-checking a button does not fire onConfirm.
        // Tapping the button that is already checked is no change and gives no callback.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb0:
                        // The listener must be set before the user taps, because it is called
                        // without a check.
                        onDialogClickListener.onConfirm("0");
                        break;
                    case R.id.rb1:
                        onDialogClickListener.onConfirm("1");
                        break;
                }
                SexDialog.this.dismiss();
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_sex;
    }

    private OnDialogClickListener onDialogClickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {

        void onConfirm(String sex);
    }
}
