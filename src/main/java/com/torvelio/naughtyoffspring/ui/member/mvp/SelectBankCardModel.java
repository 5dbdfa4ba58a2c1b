/*
 * Builds the bank card list request and subscribes the presenter's observer to it.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.member.bean.BankListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class SelectBankCardModel extends BaseModel {

    /**
     * The only key put here is user_type. mergeParam then gets the map before it goes to
     * bankIndex, and the call is composed with RxSchedulers.io_mains() and subscribed to the given
     * observer.
     */
    public void bankIndexUs(RxObserver<BankListBean> observer, String user_type) {
        Map<String, String> map = new HashMap<>();
        map.put("user_type", user_type);
        mergeParam(map);
        Api.getInstance().mService.bankIndex(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
