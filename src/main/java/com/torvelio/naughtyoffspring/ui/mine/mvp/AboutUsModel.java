/*
 * Requests the about-us data and delivers it to a caller-supplied observer; the model keeps no
 * state, so each call starts a fresh request.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.AboutUsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class AboutUsModel extends BaseModel {

    public void aboutUs(RxObserver<AboutUsBean> rx) {
        // The map starts empty, so any entries it carries come from mergeParam alone.
        Map<String, String> param = new HashMap<>();
        mergeParam(param);

        Api.getInstance().mService.aboutUs(param)
                .compose(RxSchedulers.<AboutUsBean>io_mains())
                .subscribe(rx);
    }
}
