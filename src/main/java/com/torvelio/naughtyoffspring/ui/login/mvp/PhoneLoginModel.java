package com.torvelio.naughtyoffspring.ui.login.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.login.bean.BindMobileBean;
import com.torvelio.naughtyoffspring.ui.login.bean.PhoneLoginBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for the phone flows: codes for binding and for login, binding a mobile, logging in by code.
 */
public class PhoneLoginModel extends BaseModel {

    /**
     * Sends only the mobile, through the bindSendCode endpoint.
     */
    public void bindSendCodeUs(RxObserver<JsonElement> observer, String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        mergeParam(map);
        Api.getInstance().mService
                .bindSendCode(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    /**
     * user_id is the account the WeChat login created; it is put before mergeParam, so that call
     * keeps it.
     */
    public void bindMobileUs(RxObserver<BindMobileBean> observer, String mobile, String code, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("user_id", user_id);
        mergeParam(map);
        Api.getInstance().mService
                .bindMobile(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    /**
     * Sends only the mobile, through the loginSendCode endpoint.
     */
    public void loginSendCodeUs(RxObserver<JsonElement> observer, String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        mergeParam(map);
        Api.getInstance().mService
                .loginSendCode(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    /**
     * lat and lng are sent as given; before a location fix they are empty strings.
     */
    public void mobileLoginUs(RxObserver<PhoneLoginBean> observer, String mobile, String code, String lat, String lng) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("lat", lat);
        map.put("lng", lng);
        mergeParam(map);
        Api.getInstance().mService
                .mobileLogin(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
