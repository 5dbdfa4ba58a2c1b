/*
 * Starts the recharge-info request with no fields of its own and subscribes the caller's observer
 * to it.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.BalanceBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class BalanceModel extends BaseModel {


    public void rechargeInfoUs(RxObserver<BalanceBean> rx) {
        // Left empty before mergeParam, so any entries come from mergeParam alone.
        Map<String, String> param = new HashMap<>();
        mergeParam(param);
        Api.getInstance().mService.rechargeInfo(param)
                .compose(RxSchedulers.<BalanceBean>io_mains())
                .subscribe(rx);
    }

}
