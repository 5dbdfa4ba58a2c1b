/*
 * Fetches one page of welfare entries: it packs the page number and page size into a query map and
 * calls the shared API service. It then applies the io_mains scheduler transformer and subscribes
 * the caller's observer, whose callbacks are the only way results reach the caller.
 */
package com.torvelio.naughtyoffspring.ui.effect.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.effect.bean.WelfareBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestModel extends BaseModel {

    public void welfareIndexUs(RxObserver<List<WelfareBean.ResultsBean>> observer, String page, String pagesize) {
        // page and pagesize go into the map exactly as given, with no check for null or numeric
        // content.
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", pagesize);
        Api.getInstance().mService.welfareIndex(params)
                .compose(RxSchedulers.<List<WelfareBean.ResultsBean>>io_mains())
                .subscribe(observer);
    }
}
