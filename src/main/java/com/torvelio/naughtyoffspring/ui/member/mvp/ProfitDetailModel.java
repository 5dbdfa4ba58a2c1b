package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.member.bean.ProfitDetailBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Commission detail list
 */
public class ProfitDetailModel extends BaseModel {

    /**
     * month, status and page are put as given and the page size is fixed at ten, before
     * mergeParam runs.
     */
    public void commissionDetailListUs(final RxObserver<ProfitDetailBean> observer, String month, String status, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("month", month);
        map.put("status", status);
        map.put("page", page);
        map.put("pagesize", "10");
        mergeParam(map);
        Api.getInstance().mService.commissionDetailList(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
