/*
 * Sends the four classify-screen requests through the shared Api service, and the caller's
 * RxObserver receives each result. Each method fills a fresh HashMap with its request-specific
 * keys and lets BaseModel.mergeParam add to that map. It then composes the call with
 * RxSchedulers.io_mains() and subscribes. Nothing is returned: the request starts when the method
 * is called, and success, failure and the Disposable all arrive through the observer.
 */
package com.torvelio.naughtyoffspring.ui.classify.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.classify.bean.AreaListBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.ClassifyBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.IndexAgeRangeBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.IndexCateListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;
import com.yang.base.utils.system.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class ClassifyModel extends BaseModel {
    public void areaListUs(RxObserver<AreaListBean> observer, String region_id) {
        Map<String, String> map = new HashMap<>();
        // area_id comes from stored preferences through SPUtil, falling back to the given default
        // when nothing is stored. The cast assumes the stored value is a String.
        map.put("area_id", (String) SPUtil.get("area_id", ""));
        map.put("region_id", region_id);
        // mergeParam runs after the specific keys are in the map, so whatever it adds goes into
        // the same map that is sent.
        mergeParam(map);
        Api.getInstance().mService.areaList(map).compose(RxSchedulers.io_mains()).subscribe(observer);
    }

    public void indexCateListUs(RxObserver<IndexCateListBean> observer) {
        Map<String, String> map = new HashMap<>();
        mergeParam(map);
        Api.getInstance().mService.indexCateList(map).compose(RxSchedulers.io_mains()).subscribe(observer);
    }

    public void indexAgeRangeUs(RxObserver<IndexAgeRangeBean> observer) {
        Map<String, String> map = new HashMap<>();
        mergeParam(map);
        Api.getInstance().mService.indexAgeRange(map).compose(RxSchedulers.io_mains()).subscribe(observer);
    }

    /**
     * Every filter, paging and sort value is a String and is put into the map exactly as given,
     * with no checks or defaults here.
     */
    public void itemListUs(RxObserver<ClassifyBean> observer, String cate_id, String area_id, String trade_id, String age_range_id, String page, String pagesize, String order, String price, String title) {
        Map<String, String> map = new HashMap<>();
        // The stored area_id preference is sent under store_id, while the area_id key below takes
        // the caller's argument.
        map.put("store_id", (String) SPUtil.get("area_id", ""));
        map.put("cate_id", cate_id);
        map.put("area_id", area_id);
        map.put("trade_id", trade_id);
        map.put("age_range_id", age_range_id);
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("order", order);
        map.put("price", price);
        map.put("title", title);
        mergeParam(map);
        Api.getInstance().mService.itemList(map).compose(RxSchedulers.io_mains()).subscribe(observer);
    }
}
