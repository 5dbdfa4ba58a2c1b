/*
 * Sends the code-based login request. It builds a map of the code plus the stored lat and lng
 * values and adds the common parameters with mergeParam. It then subscribes the caller's observer
 * to the appLogin call, scheduled with io_mains.
 */
package com.torvelio.naughtyoffspring.ui.login.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.login.bean.LoginSelectBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;
import com.yang.base.utils.system.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginSelectModel extends BaseModel {

    public void appLoginUs(RxObserver<LoginSelectBean> observer, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        // When no coordinates are stored, lat and lng fall back to empty strings; the cast expects
        // the stored value to be a String.
        map.put("lat", (String) SPUtil.get("lat", ""));
        map.put("lng", (String) SPUtil.get("lng", ""));
        mergeParam(map);
        Api.getInstance().mService
                .appLogin(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

}
