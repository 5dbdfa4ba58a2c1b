/*
 * Pays for a recharge with WeChat or Alipay. The amount and order id arrive in the starting
 * intent, and the two payment rows toggle which method is selected, with WeChat as the default.
 * Confirm sends the method and id to the presenter. RechargeSuc then uses the returned data to
 * launch the matching payment SDK. The outcome comes back as a PayResultEvent on the event bus,
 * which opens the result screen, asks for a user info refresh and closes this screen.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.cart.event.PayResultEvent;
import com.torvelio.naughtyoffspring.ui.mine.bean.RechargeBean;
import com.torvelio.naughtyoffspring.ui.mine.event.UserInfoRefreshEvent;
import com.torvelio.naughtyoffspring.ui.mine.mvp.RechargePresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.RechargeView;
import com.torvelio.naughtyoffspring.util.AlipayHandler;
import com.torvelio.naughtyoffspring.util.WXPayUtils;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindLayoutRes(R.layout.act_rechage)
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeView {

    @BindView(R.id.markprice_tv)
    TextView markprice_tv;
    @BindView(R.id.weixin_select)
    ImageView weixin_select;
    @BindView(R.id.zfb_select)
    ImageView zfb_select;

    //支付方式
    private String payment = "wechat";
    /**
     * Both values are filled from the intent in initView. getStringExtra yields null for a missing
     * extra.
     */
    private String id = "";
    private String markprice = "";

    @Override
    public RechargePresenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("支付方式");

        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            markprice = intent.getStringExtra("markprice");

            // The amount is shown exactly as passed, with only the yuan sign prefixed, so "50.00"
            // displays as ¥50.00.
            markprice_tv.setText("¥" + markprice);
        }

    }

    @Override
    public void requestData() {

    }

    @Override
    public void RechargeSuc(RechargeBean bean) {
        // The branch follows the method selected when the response arrives, not when the request
        // was sent. A value matching no case launches nothing.
        switch (payment) {
            case "alipay":
                zfbPay(bean.getPaystr());
                break;
            case "wechat":
                wechat(bean);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.confirm, R.id.weixin_ll, R.id.zfb_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // The selected method and the intent's id go to the presenter. The signed payment
                // data comes back in RechargeSuc.
                getPresenter().payRechargeUs(payment, id, "APP");
                break;
            case R.id.weixin_ll:
                // Each row's handler sets its own indicator to the selected image and the other to
                // the unselected one, so exactly one method shows as chosen.
                weixin_select.setImageResource(R.drawable.circleselection);
                zfb_select.setImageResource(R.drawable.blackcircleselection);

                payment = "wechat";
                break;
            case R.id.zfb_ll:
                weixin_select.setImageResource(R.drawable.blackcircleselection);
                zfb_select.setImageResource(R.drawable.circleselection);

                payment = "alipay";
                break;
        }
    }

    private void wechat(RechargeBean bean) {
        // Every field, including the sign, is taken from the server response. The builder only
        // passes them on to the WeChat pay call.
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        builder.setAppId(bean.getAppid())
                .setPartnerId(bean.getPartnerid())
                .setPrepayId(bean.getPrepayid())
                .setPackageValue(bean.getPackageX())
                .setNonceStr(bean.getNoncestr())
                .setTimeStamp(bean.getTimestamp())
                .setSign(bean.getSign())
                .build()
                .toWXPayNotSign(this);
    }


    private void zfbPay(String orderInfo) {
        final AlipayHandler mAlipayHandler = new AlipayHandler();
        // Alipay's payV2 blocks until the user finishes in the Alipay UI, so it runs on a pool
        // thread. Its result map is handed back to AlipayHandler as a Message.
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = mAlipayHandler.obtainMessage();
                msg.obj = result;
                mAlipayHandler.sendMessage(msg);
            }
        });
    }


    /**
     * This runs on the main thread because it starts an activity and finishes this one. Finishing
     * keeps Back on the result screen from returning to the payment form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("isSuccess", event.isSuccess());
        gotoActivity(RechargeResultActivity.class, mBundle);
        EventBusUtil.post(new UserInfoRefreshEvent());
        finish();
    }
}
