/*
 * Receives WeChat's reply to a payment and turns it into a PayResultEvent on the event bus. The
 * event is true only when errCode is ERR_OK, so both cancel and failure post false. onReq and
 * onResp each finish the activity.
 */
package com.torvelio.naughtyoffspring.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.torvelio.naughtyoffspring.app.MyApp;
import com.torvelio.naughtyoffspring.ui.cart.event.PayResultEvent;
import com.yang.base.utils.eventbus.EventBusUtil;

/**
 * WeChat's answer to a PayReq: posts a PayResultEvent, paid only for errCode 0.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that is not WeChat's answer has nothing to hand on.
        if (!MyApp.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest reply when the running activity is
        // reused.
        setIntent(intent);
        if (!MyApp.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay replies post an event; a reply of any other type routed here just finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBusUtil.post(new PayResultEvent(resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        finish();
    }
}
