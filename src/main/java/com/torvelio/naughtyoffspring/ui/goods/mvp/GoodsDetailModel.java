/*
 * Sends the goods-detail requests: spec data, item detail, add to cart, add to collection and
 * share count. Each method puts its string arguments into a new HashMap, passes the map to
 * mergeParam and calls the matching Api service method. It then applies RxSchedulers.io_mains and
 * subscribes the caller's RxObserver. Results and errors therefore reach the caller only through
 * that observer, since every method returns void.
 */
package com.torvelio.naughtyoffspring.ui.goods.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.goods.bean.GoodsDetailBean;
import com.torvelio.naughtyoffspring.ui.goods.bean.SpecDataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailModel extends BaseModel {

    public void itemSpecUs(RxObserver<SpecDataBean> rxObserver,String item_id) {
        Map<String, String> map = new HashMap<>();
        map.put("item_id",item_id);
        // mergeParam runs after the request's own keys are put and before the service call, so the
        // call receives the map after mergeParam has handled it.
        mergeParam(map);
        Api.getInstance().mService
                .itemSpec(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(rxObserver);
    }

    public void itemDetailUs(RxObserver<GoodsDetailBean> rxObserver,String item_id) {
        Map<String, String> map = new HashMap<>();
        map.put("item_id",item_id);
        mergeParam(map);
        Api.getInstance().mService
                .itemDetail(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(rxObserver);
    }

    public void addCartUs(RxObserver<JsonElement> rxObserver,String item_id,String item_num,String option_id) {
        Map<String, String> map = new HashMap<>();
        map.put("item_id",item_id);
        map.put("item_num",item_num);
        // The three values are put exactly as passed. HashMap accepts null values, so an item
        // without an option id still produces an option_id entry.
        map.put("option_id",option_id);
        mergeParam(map);
        Api.getInstance().mService
                .addCart(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(rxObserver);
    }

    public void addCollectUs(RxObserver<JsonElement> rxObserver,String item_id) {
        Map<String, String> map = new HashMap<>();
        map.put("item_id",item_id);
        mergeParam(map);
        Api.getInstance().mService
                .addCollect(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(rxObserver);
    }

    public void itemShareNumUs(RxObserver<JsonElement> rxObserver,String item_id) {
        Map<String, String> map = new HashMap<>();
        // This request sends the id under goods_share_id, not item_id, even though the parameter
        // is named item_id.
        map.put("goods_share_id",item_id);
        mergeParam(map);
        Api.getInstance().mService
                .itemShareNum(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(rxObserver);
    }
}
