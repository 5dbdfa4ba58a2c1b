/*
 * Shows the payment failure screen with two ways out: the order list that matches the type passed
 * in, or back to the main screen. The type is read once in initView, and requestData and
 * PayFailureSuc do nothing.
 */
package com.torvelio.naughtyoffspring.ui.cart;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.cart.bean.PayFailureBean;
import com.torvelio.naughtyoffspring.ui.cart.mvp.PayFailurePresenter;
import com.torvelio.naughtyoffspring.ui.cart.mvp.PayFailureView;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.ui.orderlist.OfflineOrderListActivity;
import com.torvelio.naughtyoffspring.ui.orderlist.OnlineOrderListActivity;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;

@BindLayoutRes(R.layout.act_pay_failure)
public class PayFailureActivity extends BaseActivity<PayFailurePresenter> implements PayFailureView {

    /**
     * Item type from the "type" extra; it is null if the extra is missing, and null matches
     * neither branch in onClick.
     */
    String type = "";

    @Override
    public PayFailurePresenter initPresenter() {
        return new PayFailurePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("支付失败");
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void PayFailureSuc(PayFailureBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
      showToastErr(msg);
    }

    @OnClick({R.id.re_pay, R.id.back_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re_pay:
                // Type "1" opens OnlineOrderListActivity and "2" opens OfflineOrderListActivity.
                // Any other value opens nothing, and the screen finishes in every case.
                if ("1".equals(type)) {
                    gotoActivity(OnlineOrderListActivity.class);
                } else if ("2".equals(type)) {
                    gotoActivity(OfflineOrderListActivity.class);
                }
                finish();
                break;
            case R.id.back_home:
                // Navigation is handed to ActivityLifecycleManage; this branch does not call
                // finish.
                ActivityLifecycleManage.getInstance().returnToActivity(MainActivity.class);
                break;
        }
    }
}
