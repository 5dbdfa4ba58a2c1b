/*
 * Requests meal data with no caller parameters, passing an empty map through mergeParam and
 * subscribing the observer to the service call composed with the single-type io_mains transformer.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.main.bean.SetMealDataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class SetMealModel extends BaseModel {
    public void setMealUs(RxObserver<SetMealDataBean> setMealDataBeanRxObserver) {
        Map<String, String> params = new HashMap<>();
        mergeParam(params);
        Api.getInstance().mService.setMeal(params)
                .compose(RxSchedulers.<SetMealDataBean>io_mains())
                .subscribe(setMealDataBeanRxObserver);
    }
}
