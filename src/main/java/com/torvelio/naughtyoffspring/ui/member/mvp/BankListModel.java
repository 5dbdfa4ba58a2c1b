/*
 * Sends the bank-list and unbind-card requests through the shared Api service. Each request puts
 * one key before mergeParam and subscribes the presenter's observer.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.member.bean.BankListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class BankListModel extends BaseModel {

    public void bankIndexUs(final RxObserver<BankListBean> observer, String user_type) {
        Map<String, String> map = new HashMap<>();
        map.put("user_type", user_type);
        // user_type is put before mergeParam, so the map it sees already holds the key; adding
        // keys after that call would bypass it.
        mergeParam(map);
        Api.getInstance().mService.bankIndex(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    /**
     * The unbind reply stays an untyped JsonElement; BankListPresenter discards it.
     */
    public void UntieBankCardUs(final RxObserver<JsonElement> observer, String bank_card_id) {
        Map<String, String> map = new HashMap<>();
        map.put("bank_card_id", bank_card_id);
        mergeParam(map);
        Api.getInstance().mService.UntieBankCard(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
