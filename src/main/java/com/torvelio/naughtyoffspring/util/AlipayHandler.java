package com.torvelio.naughtyoffspring.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.torvelio.naughtyoffspring.ui.cart.bean.AliPayResult;
import com.torvelio.naughtyoffspring.ui.cart.event.PayResultEvent;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.log.LogUtil;

import java.util.Map;

/**
 * Receives Alipay's payV2 result map as msg.obj on the main thread and posts a PayResultEvent.
 * Only resultStatus "9000" counts as paid.
 */
public class AlipayHandler extends Handler {

    public AlipayHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
        LogUtil.e(payResult.getPromptText());
        EventBusUtil.post(new PayResultEvent(payResult.isSuccess()));
    }
}
