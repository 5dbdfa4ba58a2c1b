/*
 * Sends two requests through the shared Api service and reports each result to the caller's
 * observer. findPayUs posts a new password, its repeat, a mobile number and a code. sendCodeUs
 * posts only the mobile number to bindSendCode. Each method fills a HashMap, passes it to the
 * inherited mergeParam, composes io_mains scheduling and then subscribes.
 */
package com.torvelio.naughtyoffspring.ui.password.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class FindPayModel extends BaseModel {

    public void findPayUs(RxObserver<JsonElement> observer,
                          String pwd,String confirm_pwd,String mobile,String code){
        Map<String,String> map = new HashMap<>();
        map.put("password",pwd);
        map.put("repassword",confirm_pwd);
        map.put("mobile",mobile);
        map.put("code",code);
        // mergeParam runs after every form key is in place, so the map handed to findPay already
        // carries whatever it adds.
        mergeParam(map);
        Api.getInstance()
                .mService
                .findPay(map)
                .compose(RxSchedulers.<JsonElement>io_mains())
                .subscribe(observer);
    }
    public void sendCodeUs(RxObserver<JsonElement> observer,
                          String mobile){
        // The map holds a single key, so it differs from findPayUs only in its field set and
        // endpoint.
        Map<String,String> map = new HashMap<>();
        map.put("mobile",mobile);
        mergeParam(map);
        Api.getInstance()
                .mService
                .bindSendCode(map)
                .compose(RxSchedulers.<JsonElement>io_mains())
                .subscribe(observer);
    }
}
