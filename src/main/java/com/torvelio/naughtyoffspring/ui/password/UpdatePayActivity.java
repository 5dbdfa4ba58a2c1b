/*
 * Reads the old password and the new one twice, requires the old one to be non-empty and the new
 * pair to pass SetPayActivity.checkNewPassword, then sends all three to the presenter and closes
 * on success.
 */
package com.torvelio.naughtyoffspring.ui.password;

import android.view.View;
import android.widget.EditText;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.password.mvp.UpdatePayPresenter;
import com.torvelio.naughtyoffspring.ui.password.mvp.UpdatePayView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.toast.ToastUtil;

/**
 * Changes the pay password: the old one, then the new one twice.
 */
@BindLayoutRes(R.layout.act_update_pay)
public class UpdatePayActivity extends BaseActivity<UpdatePayPresenter> implements UpdatePayView {

    private EditText old_pwd_et;
    private EditText pwd_et;
    private EditText confirm_pwd_et;

    @Override
    public UpdatePayPresenter initPresenter() {
        return new UpdatePayPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("修改支付密码");
        old_pwd_et = (EditText) findViewById(R.id.old_pwd_et);
        pwd_et = (EditText) findViewById(R.id.pwd_et);
        confirm_pwd_et = (EditText) findViewById(R.id.confirm_pwd_et);
        findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String old_pwd = old_pwd_et.getText().toString().trim();
                String pwd = pwd_et.getText().toString().trim();
                String confirm_pwd = confirm_pwd_et.getText().toString().trim();
                // The old password gets only a non-empty check here, no format check; whether it
                // is right is left to the request.
                if (old_pwd.length() == 0) {
                    ToastUtil.normal("请输入原支付密码");
                    return;
                }
                if (SetPayActivity.checkNewPassword(pwd, confirm_pwd)) {
                    // Arguments go old, new, confirm; swapping them would send the old password as
                    // the new one.
                    getPresenter().updatePayUs(old_pwd, pwd, confirm_pwd);
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void UpdatePaySuc() {
        // pay_status is not written here, unlike the set and recover screens.
        ToastUtil.success("修改成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }
}
