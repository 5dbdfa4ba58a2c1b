package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.member.bean.WithdrawDetailBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdrawal records
 */
public class WithdrawDetailModel extends BaseModel {

    /**
     * Only the page is chosen by the caller; the page size is fixed at ten.
     */
    public void withdrawDetailListUs(final RxObserver<WithdrawDetailBean> observer, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", "10");
        mergeParam(map);
        Api.getInstance().mService.withdrawDetailList(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
