/*
 * Asks the API service's indexStore for the store list at a position and delivers the result to
 * the caller's observer instead of returning it.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.main.bean.SelectCityBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * FileName: SelectCityModel
 */
public class SelectCityModel extends BaseModel {
    /**
     * Lists the stores by latitude and longitude; empty coordinates are sent as empty strings.
     */
    public void indexStoreUs(RxObserver<SelectCityBean> rxObserver, String lat, String lng) {
        // lat and lng are put in as given, with no check, so null or malformed values pass
        // unchanged to mergeParam and the request.
        Map<String, String> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        mergeParam(params);
        Api.getInstance().mService.indexStore(params)
                .compose(RxSchedulers.io_mains())
                .subscribe(rxObserver);
    }
}
