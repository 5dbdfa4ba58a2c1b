package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.main.bean.SetMealListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class SetMealListModel extends BaseModel {
    /**
     * Loads one page of set meals; the page size is always sent as ten, the screen's page size.
     */
    public void setMealList(RxObserver<SetMealListBean> setMealListBeanRxObserver, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", "10");
        mergeParam(params);
        Api.getInstance().mService.setMealList(params)
                .compose(RxSchedulers.io_mains())
                .subscribe(setMealListBeanRxObserver);
    }
}
