/*
 * Shows the payment success screen and posts a UserInfoRefreshEvent as soon as it is set up. It
 * then routes to the order list that matches the passed type, or back to the main screen.
 * requestData and PaySuccessSuc do nothing.
 */
package com.torvelio.naughtyoffspring.ui.cart;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaySuccessBean;
import com.torvelio.naughtyoffspring.ui.cart.mvp.PaySuccessPresenter;
import com.torvelio.naughtyoffspring.ui.cart.mvp.PaySuccessView;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.ui.mine.event.UserInfoRefreshEvent;
import com.torvelio.naughtyoffspring.ui.orderlist.OfflineOrderListActivity;
import com.torvelio.naughtyoffspring.ui.orderlist.OnlineOrderListActivity;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.eventbus.EventBusUtil;

@BindLayoutRes(R.layout.act_pay_success)
public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements PaySuccessView {

    /**
     * Item type from the "type" extra that OrdersCreateActivity sets; it is null if the extra is
     * absent.
     */
    String type = "";

    @Override
    public PaySuccessPresenter initPresenter() {
        return new PaySuccessPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("支付成功");
        type = getIntent().getStringExtra("type");
        // Posted once per screen setup, so subscribers can refresh user info after a payment.
        EventBusUtil.post(new UserInfoRefreshEvent());
    }

    @Override
    public void requestData() {

    }

    @Override
    public void PaySuccessSuc(PaySuccessBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
    showToastErr(msg);
    }

    @OnClick({R.id.look_order, R.id.back_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.look_order:
                // Same mapping as the failure screen: "1" opens the online list and "2" the
                // offline list, while other values open nothing. The screen finishes either way.
                if ("1".equals(type)) {
                    gotoActivity(OnlineOrderListActivity.class);
                } else if ("2".equals(type)) {
                    gotoActivity(OfflineOrderListActivity.class);
                }
                finish();
                break;
            case R.id.back_home:
                // Navigation is left to ActivityLifecycleManage; this branch does not call finish.
                ActivityLifecycleManage.getInstance().returnToActivity(MainActivity.class);
                break;
        }
    }

}
