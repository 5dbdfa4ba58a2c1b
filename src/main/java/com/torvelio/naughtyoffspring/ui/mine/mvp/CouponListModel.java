/*
 * Fetches the user's coupons for one status string. The status goes into a new map, mergeParam
 * runs on it, and the CouponListBean reply reaches the observer passed in. No paging keys are
 * sent, unlike the address list.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.CouponListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Coupons of the user, by status.
 */
public class CouponListModel extends BaseModel {

    public void couponListUs(RxObserver<CouponListBean> observer, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        mergeParam(map);
        Api.getInstance().mService.couponList(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
