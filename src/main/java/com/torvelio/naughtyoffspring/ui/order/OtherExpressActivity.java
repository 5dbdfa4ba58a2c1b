/*
 * Lets the user type a carrier name that is not in the list and hand it back to
 * OrderRefundExpressActivity. A presenter is created, but requestData and OtherExpressSuc do
 * nothing. Confirm puts the text under "name" and starts OrderRefundExpressActivity, which reads
 * it in onNewIntent.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.order.bean.OtherExpressBean;
import com.torvelio.naughtyoffspring.ui.order.mvp.OtherExpressPresenter;
import com.torvelio.naughtyoffspring.ui.order.mvp.OtherExpressView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;

@BindLayoutRes(R.layout.act_other_express)
public class OtherExpressActivity extends BaseActivity<OtherExpressPresenter> implements OtherExpressView {
    @BindView(R.id.name)
    EditText name;

    @Override
    public OtherExpressPresenter initPresenter() {
        return new OtherExpressPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("其他物流");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void OtherExpressSuc(OtherExpressBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick(R.id.confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                Bundle bundle = new Bundle();
                // The text is sent as typed, even when empty. The refund screen only checks its
                // label when confirming.
                bundle.putString("name", name.getText().toString());
                gotoActivity(OrderRefundExpressActivity.class, bundle);
                // Finishing removes this screen once the name has been handed off.
                finish();
                break;
        }
    }
}
