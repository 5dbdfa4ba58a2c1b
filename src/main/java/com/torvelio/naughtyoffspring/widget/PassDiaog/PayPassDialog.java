package com.torvelio.naughtyoffspring.widget.PassDiaog;

import android.content.Context;
import android.view.Gravity;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.dialog.BaseDialog;

/**
 * Bottom dialog holding the pay password pad. It shows itself when created; callers set the pad's
 * listener through getPayViewPass and dismiss it themselves.
 */
public class PayPassDialog extends BaseDialog {

    private PayPassView mPayPassView;

    public PayPassDialog(Context context) {
        super(context);
        setWidthPercent(1f);
        setGravity(Gravity.BOTTOM);
        mPayPassView = (PayPassView) findViewById(R.id.pay_pass_view);
        show();
    }

    public PayPassView getPayViewPass() {
        return mPayPassView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_pay_pass;
    }
}
