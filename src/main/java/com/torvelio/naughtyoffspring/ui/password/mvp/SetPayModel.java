/*
 * Sends the new pay password and its confirmation to the set_pay route and subscribes the caller's
 * observer, which gets the raw JsonElement response.
 */
package com.torvelio.naughtyoffspring.ui.password.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class SetPayModel extends BaseModel {

    /**
     * The keys pwd and confirm_password are the request field names of set_pay.
     */
    public void setPayUs(RxObserver<JsonElement> observer,
                         String pwd, String confirm_pwd){
        Map<String,String> map = new HashMap<>();
        map.put("pwd",pwd);
        map.put("confirm_password",confirm_pwd);
        // mergeParam follows both puts, so the merged map holds the two password fields.
        mergeParam(map);
        Api.getInstance()
                .mService
                .setPay(map)
                .compose(RxSchedulers.<JsonElement>io_mains())
                .subscribe(observer);
    }
}
