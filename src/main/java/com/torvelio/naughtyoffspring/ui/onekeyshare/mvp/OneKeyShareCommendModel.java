/*
 * Builds the request parameters for three endpoints and starts each call through Api's shared
 * service. Each method puts its arguments into a new map and passes the map to mergeParam. It then
 * composes the call with RxSchedulers.io_mains and subscribes the caller's RxObserver, so results
 * and errors reach only that observer. The model keeps no state between calls.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.classify.bean.AreaListBean;
import com.torvelio.naughtyoffspring.ui.onekeyshare.bean.OneKeyShareCommendBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;
import com.yang.base.utils.system.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class OneKeyShareCommendModel extends BaseModel {


    /**
     * All six values go into the map as given, with no check; null or empty strings are still sent
     * under their keys.
     */
    public void marketUs(RxObserver<OneKeyShareCommendBean> rxObserver, String area_id, String user_id,String type,String page,String region_id,String item_trade_id) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("area_id", area_id);
        mMap.put("user_id", user_id);
        mMap.put("type", type);
        mMap.put("page", page);
        mMap.put("region_id", region_id);
        mMap.put("item_trade_id", item_trade_id);
        mergeParam(mMap);
        Api.getInstance().mService.market(mMap)
                .compose(RxSchedulers.<OneKeyShareCommendBean>io_mains())
                .subscribe(rxObserver);
    }

    public void shareNumUs(RxObserver<JsonElement> rxObserver, String market_id) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("market_id", market_id);
        mergeParam(mMap);
        Api.getInstance().mService.shareNum(mMap)
                .compose(RxSchedulers.<JsonElement>io_mains())
                .subscribe(rxObserver);
    }


    public void areaListUs(RxObserver<AreaListBean> rxObserver, String region_id) {
        Map<String, String> mMap = new HashMap<>();
        // Unlike marketUs, area_id here is not a parameter; it is read from SPUtil, with "" when
        // nothing is stored.
        mMap.put("area_id", (String) SPUtil.get("area_id", ""));
        mMap.put("region_id", region_id);
        mergeParam(mMap);
        Api.getInstance().mService.areaList(mMap)
                .compose(RxSchedulers.<AreaListBean>io_mains())
                .subscribe(rxObserver);
    }
}
