/*
 * Builds request parameter maps and starts two server calls, a paged index listing and a
 * version-update check, subscribing the caller's RxObserver to each. Both methods pass their map
 * through mergeParam before handing it to the API service, so the observer receives the result or
 * error asynchronously rather than as a return value.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.main.bean.MainBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.UpdateVersionBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * FileName: MainModel
 */
public class MainModel extends BaseModel {
    public void indexUs(RxObserver<MainBean> rxObserver, String area_id, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("area_id", area_id);
        params.put("page", page);
        // Page size is fixed at ten regardless of caller input.
        params.put("pagesize", "10");
        mergeParam(params);
        Api.getInstance().mService.index(params)
                .compose(RxSchedulers.<MainBean, MainBean>io_main())
                .subscribe(rxObserver);
    }

    public void versionUpdateUs(RxObserver<UpdateVersionBean> rxObserver) {
        Map<String, String> params = new HashMap<>();
        mergeParam(params);
        Api.getInstance().mService.versionUpdate(params)
                .compose(RxSchedulers.<UpdateVersionBean>io_mains())
                .subscribe(rxObserver);
    }
}
