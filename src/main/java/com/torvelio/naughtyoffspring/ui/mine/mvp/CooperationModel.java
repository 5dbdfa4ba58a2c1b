/*
 * Packs the eight cooperation form fields into a request map and subscribes the caller's observer
 * to the submission.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class CooperationModel extends BaseModel {

    public void cooperation(RxObserver<JsonElement> rx, String seller_name, String person, String mobile, String province, String city, String country, String det_address, String content) {
        // Each argument goes in under its own key, e.g. seller_name "Shop" becomes the entry
        // seller_name=Shop; HashMap accepts null values, so a null argument is stored as a null
        // entry rather than dropped.
        Map<String, String> param = new HashMap<>();
        param.put("seller_name", seller_name);
        param.put("person", person);
        param.put("mobile", mobile);
        param.put("province", province);
        param.put("city", city);
        param.put("country", country);
        param.put("det_address", det_address);
        param.put("content", content);
        // Called after the eight puts, so the form fields are already in the map when mergeParam
        // receives it.
        mergeParam(param);

        Api.getInstance().mService.cooperation(param)
                .compose(RxSchedulers.<JsonElement>io_mains())
                .subscribe(rx);
    }
}
