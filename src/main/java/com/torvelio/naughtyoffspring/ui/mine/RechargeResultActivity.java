/*
 * Shows whether a recharge succeeded, using the boolean "isSuccess" extra set by the payment
 * screen. The title, message and icon all switch together on that flag. The two buttons jump back
 * to an activity already in the stack, the balance screen or the main screen, through
 * ActivityLifecycleManage.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.ui.mine.bean.RechargeSuccessBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.RechargeSuccessPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.RechargeSuccessView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;

@BindLayoutRes(R.layout.act_recharge_success)
public class RechargeResultActivity extends BaseActivity<RechargeSuccessPresenter> implements RechargeSuccessView {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.info)
    TextView info;
    private boolean isSuccess = false;

    @Override
    public RechargeSuccessPresenter initPresenter() {
        return new RechargeSuccessPresenter(this);
    }

    @Override
    public void initView() {
        // A missing extra defaults to false, so the screen then reports failure.
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        if (isSuccess) {
            setTitleBar("充值成功");
            info.setText("充值成功");
            icon.setImageResource(R.drawable.success);
        } else {
            setTitleBar("充值失败");
            info.setText("充值失败");
            icon.setImageResource(R.drawable.fail);
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void RechargeSuccessSuc(RechargeSuccessBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.back_home, R.id.back_balance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_balance:
                // This returns to an existing BalanceActivity instance rather than starting a new
                // one, so that screen must be in the stack for the jump to land there.
                ActivityLifecycleManage.getInstance().returnToActivity(BalanceActivity.class);
                break;
            case R.id.back_home:
                ActivityLifecycleManage.getInstance().returnToActivity(MainActivity.class);
                break;
        }
    }
}
