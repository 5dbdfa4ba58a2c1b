/*
 * Reads two password fields, validates them with checkNewPassword and asks the presenter to set
 * the password; on success it stores pay_status "1" and closes. The same static check is used by
 * FindPayActivity and UpdatePayActivity, so changing it changes all three screens.
 */
package com.torvelio.naughtyoffspring.ui.password;

import android.view.View;
import android.widget.EditText;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.password.mvp.SetPayPresenter;
import com.torvelio.naughtyoffspring.ui.password.mvp.SetPayView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.utils.toast.ToastUtil;

/**
 * Sets the six-digit pay password for an account that has none.
 */
@BindLayoutRes(R.layout.act_set_pay)
public class SetPayActivity extends BaseActivity<SetPayPresenter> implements SetPayView {

    private EditText pwd_et;
    private EditText confirm_pwd_et;

    @Override
    public SetPayPresenter initPresenter() {
        return new SetPayPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("设置支付密码");
        pwd_et = (EditText) findViewById(R.id.pwd_et);
        confirm_pwd_et = (EditText) findViewById(R.id.confirm_pwd_et);
        findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so leading or trailing spaces are dropped before the check.
                String pwd = pwd_et.getText().toString().trim();
                String confirm_pwd = confirm_pwd_et.getText().toString().trim();
                if (checkNewPassword(pwd, confirm_pwd)) {
                    getPresenter().setPayUs(pwd, confirm_pwd);
                }
            }
        });
    }

    /**
     * The new password must be six digits and typed the same twice; a failed check shows why.
     */
    static boolean checkNewPassword(String pwd, String confirm_pwd) {
        // matches needs the whole string to be six digits: "123456" passes, while "12345",
        // "1234567" and "12a456" fail.
        if (!pwd.matches("\\d{6}")) {
            ToastUtil.normal("请输入6位数字支付密码");
            return false;
        }
        // Only pwd is format-checked; requiring equality makes confirm_pwd six digits too.
        if (!pwd.equals(confirm_pwd)) {
            ToastUtil.normal("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void SetPaySuc() {
        // This flag makes PayPasswordActivity show the change row when it resumes.
        SPUtil.put("pay_status", "1");
        ToastUtil.success("设置成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }
}
