/*
 * Checks for a version update for the settings screen: a map passed through mergeParam goes to
 * mService.versionUpdate, and the caller's observer is subscribed.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.UpdateVersionBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * PS:个人中心--设置
 */

public class SettingsModel extends BaseModel {

    public void versionUpdateUs(RxObserver<UpdateVersionBean> observer) {
        Map<String, String> map = new HashMap<>();
        // The map gets no fields of its own here, such as the app's current version.
        mergeParam(map);
        Api.getInstance().mService.versionUpdate(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }


}
