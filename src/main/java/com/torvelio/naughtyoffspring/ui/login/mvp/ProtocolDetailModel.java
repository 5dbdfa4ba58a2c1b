/*
 * Fetches the registration protocol by sending only the common parameters to regProtocol. The
 * caller's observer is subscribed with io_mains scheduling.
 */
package com.torvelio.naughtyoffspring.ui.login.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.login.bean.ProtocolDetailBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class ProtocolDetailModel extends BaseModel {

    public void regProtocolUs(RxObserver<ProtocolDetailBean> observer) {
        // The request has no fields of its own, so the map holds only what mergeParam adds.
        Map<String, String> map = new HashMap<>();
        mergeParam(map);
        Api.getInstance().mService
                .regProtocol(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

}
