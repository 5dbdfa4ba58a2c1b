/*
 * Builds a parameter map from the old password, the new password and its confirmation. It merges
 * the map through mergeParam, then sends it with updatePay under io_mains scheduling. The outcome
 * goes to the supplied observer.
 */
package com.torvelio.naughtyoffspring.ui.password.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class UpdatePayModel extends BaseModel {

    public void updatePayUs(RxObserver<JsonElement> observer,
                            String oldpwd, String newpwd,String confirm_pwd){
        Map<String,String> map = new HashMap<>();
        map.put("oldpwd",oldpwd);
        map.put("newpwd",newpwd);
        // The confirmation travels under confirm_password, unlike the repassword key that
        // FindPayModel uses.
        map.put("confirm_password",confirm_pwd);
        mergeParam(map);
        Api.getInstance()
                .mService
                .updatePay(map)
                .compose(RxSchedulers.<JsonElement>io_mains())
                .subscribe(observer);
    }
}
