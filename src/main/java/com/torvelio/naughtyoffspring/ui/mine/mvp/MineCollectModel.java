/*
 * Builds the request maps for the favourites list and for adding a favourite, passes each through
 * mergeParam and subscribes the caller's observer.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineCollectBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * PS:收藏
 */

public class MineCollectModel extends BaseModel {

    public void collectListUs(RxObserver<MineCollectBean> observer,String page){
        Map<String, String> map = new HashMap<>();
        // page is sent as given and pagesize is fixed, so collectListUs(observer, "3") sends
        // page=3 with pagesize=10.
        map.put("page",page);
        map.put("pagesize","10");
        mergeParam(map);
        Api.getInstance().mService
                .collectList(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    public void addCollectUs(RxObserver<JsonElement> observer,String id){
        Map<String, String> map = new HashMap<>();
        // The id argument goes out under the key item_id.
        map.put("item_id",id);
        mergeParam(map);
        Api.getInstance().mService
                .addCollect(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

}
