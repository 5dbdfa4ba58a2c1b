/*
 * Builds request maps for the bank-card screen and sends them through the shared Api service. Each
 * reply reaches only the observer that AddBankCardPresenter supplies.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.member.bean.AddBankCardBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class AddBankCardModel extends BaseModel {

    public void supportBankUs(final RxObserver<AddBankCardBean> observer) {
        Map<String, String> map = new HashMap<>();
        // No fields of its own are sent; the empty map only passes through mergeParam.
        mergeParam(map);
        Api.getInstance().mService.supportBank(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    public void addBankCardUs(final RxObserver<JsonElement> observer, String opening_name, String bank_number, String opening_bank, String bank_type_id) {
        Map<String, String> map = new HashMap<>();
        map.put("opening_name", opening_name);
        map.put("bank_number", bank_number);
        map.put("opening_bank", opening_bank);
        map.put("bank_type_id", bank_type_id);
        // mergeParam runs after all four values are put, so it sees the complete map. A null
        // argument is stored as it is, since HashMap accepts null values.
        mergeParam(map);
        Api.getInstance().mService.addBankCard(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
