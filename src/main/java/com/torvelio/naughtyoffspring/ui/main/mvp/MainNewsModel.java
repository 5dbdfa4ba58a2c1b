/*
 * Builds the request map for one page of news, hands it to the API service's indexNews call, and
 * subscribes the caller's observer. The result reaches the screen through that observer, since the
 * method returns nothing.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.main.bean.MainNewsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class MainNewsModel extends BaseModel {
    /**
     * Loads one news page; page and pagesize are sent as the screen passes them.
     */
    public void indexNewsUs(RxObserver<MainNewsBean> newsObserver, String page, String pagesize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", pagesize);
        // page and pagesize go in first, and then mergeParam receives the same map just before it
        // is passed to indexNews.
        mergeParam(params);
        Api.getInstance().mService.indexNews(params)
                .compose(RxSchedulers.io_mains())
                .subscribe(newsObserver);
    }
}
