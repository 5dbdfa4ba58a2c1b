/*
 * Sends a withdrawal request carrying card, password, amount and type to the withdraw endpoint.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class WithdrawModel extends BaseModel {

    public void withdrawUs(RxObserver<JsonElement> observer, String bank_card_id,
                           String pwd, String money, String type) {
        // Each value is put as given, null included, under these exact keys. mergeParam then gets
        // the map before withdraw is called and subscribed to the observer.
        Map<String, String> map = new HashMap<>();
        map.put("bank_card_id", bank_card_id);
        map.put("pwd", pwd);
        map.put("money", money);
        map.put("type", type);
        mergeParam(map);
        Api.getInstance().mService.withdraw(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
