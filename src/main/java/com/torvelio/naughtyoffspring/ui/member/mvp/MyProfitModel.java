/*
 * Requests the profit summary with an empty map passed through mergeParam, and subscribes the
 * observer to the MyProfitBean reply from the Api service.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.member.bean.MyProfitBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的收益
 */
public class MyProfitModel extends BaseModel {

    public void memberMyPorfitUs(final RxObserver<MyProfitBean> observer) {
        Map<String, String> map = new HashMap<>();
        mergeParam(map);
        Api.getInstance().mService.memberMyPorfit(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
