/*
 * Starts a recharge payment request: payment, recharge_id and trade_type go into a map, which
 * passes through mergeParam before mService.payRecharge is called.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.RechargeBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * PS:充值
 */

public class RechargeModel extends BaseModel {

    public void payRechargeUs(RxObserver<RechargeBean> observer, String payment, String recharge_id,
                              String trade_type) {
        Map<String, String> map = new HashMap<>();
        map.put("payment",payment);
        map.put("recharge_id",recharge_id);
        // All three values are sent as given, with no check for null or empty strings.
        map.put("trade_type",trade_type);
        mergeParam(map);
        Api.getInstance().mService
                .payRecharge(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
