/*
 * Requests one news article's detail by its article_id, passing the parameter map through
 * mergeParam and subscribing the given observer to the service call composed with io_main.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.main.bean.MainNewsDetailBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class MainNewsDetailModel extends BaseModel {
    public void indexNewsDetailUs(RxObserver<MainNewsDetailBean> newsObserver, String article_id) {
        Map<String, String> params = new HashMap<>();
        // HashMap accepts a null article_id, so no check happens here.
        params.put("article_id", article_id);
        mergeParam(params);
        Api.getInstance().mService.indexNewsDetail(params)
                .compose(RxSchedulers.<MainNewsDetailBean, MainNewsDetailBean>io_main())
                .subscribe(newsObserver);
    }
}
