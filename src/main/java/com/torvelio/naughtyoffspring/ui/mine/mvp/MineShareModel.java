/*
 * Requests the share data from mService.spread with an empty map passed through mergeParam, and
 * subscribes the caller's observer.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineShareBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * PS:我的--我要分享
 */

public class MineShareModel extends BaseModel {

    public void spreadUs(RxObserver<MineShareBean> observer){
        Map<String, String> map = new HashMap<>();
        // Only the observer is taken as an argument; no request-specific field is added.
        mergeParam(map);
        Api.getInstance().mService
                .spread(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

}
