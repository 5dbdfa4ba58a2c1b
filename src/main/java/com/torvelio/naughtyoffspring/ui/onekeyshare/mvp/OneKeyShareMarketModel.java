/*
 * Builds the market-list and share-record requests for OneKeyShareMarketPresenter, using the same
 * parameter keys as the matching methods of OneKeyShareCommendModel. Each method fills a new map,
 * passes it to mergeParam, starts the call on Api's service and subscribes the given RxObserver,
 * which alone receives the outcome.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.onekeyshare.bean.OneKeyShareCommendBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class OneKeyShareMarketModel extends BaseModel {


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

    /**
     * market_id is the entry id the fragment passes when a share button is clicked while logged
     * in.
     */
    public void shareNumUs(RxObserver<JsonElement> rxObserver, String market_id) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("market_id", market_id);
        mergeParam(mMap);
        Api.getInstance().mService.shareNum(mMap)
                .compose(RxSchedulers.<JsonElement>io_mains())
                .subscribe(rxObserver);
    }

}
