/*
 * Shows either the set or the change entry, chosen from the stored pay_status flag each time the
 * screen resumes, and opens SetPayActivity, UpdatePayActivity or FindPayActivity from the matching
 * row. Exactly one of the first two rows is visible after each resume.
 */
package com.torvelio.naughtyoffspring.ui.password;

import android.view.View;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.password.bean.PayPasswordBean;
import com.torvelio.naughtyoffspring.ui.password.mvp.PayPasswordPresenter;
import com.torvelio.naughtyoffspring.ui.password.mvp.PayPasswordView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.system.SPUtil;

/**
 * Pay password menu: set it when none is set (pay_status not "1"), otherwise change it; recover
 * it with an SMS code either way.
 */
@BindLayoutRes(R.layout.act_pay_password)
public class PayPasswordActivity extends BaseActivity<PayPasswordPresenter> implements PayPasswordView, View.OnClickListener {

    /**
     * Kept as fields because onResume toggles them after initView has found them.
     */
    private View set_pay;
    private View update_pay;

    @Override
    public PayPasswordPresenter initPresenter() {
        return new PayPasswordPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("支付密码");
        set_pay = findViewById(R.id.set_pay);
        update_pay = findViewById(R.id.update_pay);
        set_pay.setOnClickListener(this);
        update_pay.setOnClickListener(this);
        findViewById(R.id.find_pay).setOnClickListener(this);
    }

    @Override
    public void requestData() {

    }

    /**
     * Checked on every return, so the page follows a password set on SetPayActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The default "0" applies when nothing was stored; only the exact string "1" counts, so
        // "0", "" or any other value shows the set row.
        boolean hasPassword = "1".equals(SPUtil.get("pay_status", "0"));
        set_pay.setVisibility(hasPassword ? View.GONE : View.VISIBLE);
        update_pay.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // find_pay opens recovery whatever pay_status holds, since its row is never hidden here.
        switch (view.getId()) {
            case R.id.set_pay:
                gotoActivity(SetPayActivity.class);
                break;
            case R.id.update_pay:
                gotoActivity(UpdatePayActivity.class);
                break;
            case R.id.find_pay:
                gotoActivity(FindPayActivity.class);
                break;
        }
    }

    /**
     * The body is empty; this screen takes its state from pay_status alone.
     */
    @Override
    public void PayPasswordSuc(PayPasswordBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }
}
