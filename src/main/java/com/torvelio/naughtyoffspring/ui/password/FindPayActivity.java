/*
 * Collects the phone number, asks the presenter to text a code to it, then checks the code field
 * and the new password with SetPayActivity's rules before sending all four values. A sent code
 * starts a 60-second lock on the get-code button, and a successful reset records pay_status "1" so
 * the pay password menu offers a change rather than a first setting.
 */
package com.torvelio.naughtyoffspring.ui.password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.password.mvp.FindPayPresenter;
import com.torvelio.naughtyoffspring.ui.password.mvp.FindPayView;
import com.torvelio.naughtyoffspring.util.CountdownUtil;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.utils.toast.ToastUtil;

/**
 * Recovers the pay password with an SMS code sent to the account's phone, then sets a new one.
 */
@BindLayoutRes(R.layout.act_find_pay)
public class FindPayActivity extends BaseActivity<FindPayPresenter> implements FindPayView, View.OnClickListener {

    private EditText mobile_et;
    private EditText code_et;
    private TextView get_code;
    private EditText pwd_et;
    private EditText confirm_pwd_et;

    @Override
    public FindPayPresenter initPresenter() {
        return new FindPayPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("找回支付密码");
        mobile_et = (EditText) findViewById(R.id.mobile_et);
        code_et = (EditText) findViewById(R.id.code_et);
        get_code = (TextView) findViewById(R.id.get_code);
        pwd_et = (EditText) findViewById(R.id.pwd_et);
        confirm_pwd_et = (EditText) findViewById(R.id.confirm_pwd_et);
        // The user's phone, stored by the mine tab ("tel" is the service number), is filled in; it may be edited.
        mobile_et.setText((String) SPUtil.get("mobile", ""));
        get_code.setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View view) {
        // The phone check comes before the switch, so both buttons stop with a toast when it is
        // empty; only emptiness is checked here.
        String mobile = mobile_et.getText().toString().trim();
        if (mobile.length() == 0) {
            ToastUtil.normal("请输入手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.get_code:
                getPresenter().sendCodeUs(mobile);
                break;
            case R.id.commit:
                String code = code_et.getText().toString().trim();
                String pwd = pwd_et.getText().toString().trim();
                String confirm_pwd = confirm_pwd_et.getText().toString().trim();
                // The code is only checked for being non-empty; it is sent as typed.
                if (code.length() == 0) {
                    ToastUtil.normal("请输入验证码");
                    return;
                }
                // checkNewPassword shows its own toast on failure, so nothing more is needed here.
                if (SetPayActivity.checkNewPassword(pwd, confirm_pwd)) {
                    getPresenter().findPayUs(pwd, confirm_pwd, mobile, code);
                }
                break;
        }
    }

    @Override
    public void sendCodeSuc() {
        ToastUtil.success("发送成功");
        // 60000 ms with a 1000 ms tick gives a countdown from 60s; each successful send starts a
        // new timer.
        new CountdownUtil(60000, 1000, get_code).start();
    }

    @Override
    public void FindPaySuc() {
        // Set only after the reset succeeds, and read by PayPasswordActivity.onResume once this
        // screen finishes.
        SPUtil.put("pay_status", "1");
        ToastUtil.success("设置成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }
}
