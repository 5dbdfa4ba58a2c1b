/*
 * Issues two parameterless requests to the service's getSearch and clearSearch endpoints. The
 * first is typed as GetSearchBean, and the second keeps the raw reply as a JsonElement. Each
 * builds an empty map, passes it through mergeParam and subscribes the caller's observer via
 * io_main.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.main.bean.GetSearchBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class SearchModel extends BaseModel {
    public void getSearchUs(RxObserver<GetSearchBean> searchObserver) {
        Map<String, String> params = new HashMap<>();
        mergeParam(params);
        Api.getInstance().mService.getSearch(params)
                .compose(RxSchedulers.<GetSearchBean, GetSearchBean>io_main())
                .subscribe(searchObserver);
    }

    /**
     * The reply is left untyped, so callers must read fields from the JsonElement themselves.
     */
    public void clearSearchUs(RxObserver<JsonElement> searchEObserver) {
        Map<String, String> params = new HashMap<>();
        mergeParam(params);
        Api.getInstance().mService.clearSearch(params)
                .compose(RxSchedulers.<JsonElement, JsonElement>io_main())
                .subscribe(searchEObserver);
    }
}
