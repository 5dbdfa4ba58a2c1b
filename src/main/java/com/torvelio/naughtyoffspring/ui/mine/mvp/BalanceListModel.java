package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.BalanceListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Balance records.
 */
public class BalanceListModel extends BaseModel {

    /**
     * The page size is fixed at ten; mergeParam runs after both keys are in the map.
     */
    public void rechargeListUs(RxObserver<BalanceListBean> rx, String page) {
        Map<String, String> param = new HashMap<>();
        param.put("page", page);
        param.put("pagesize", "10");
        mergeParam(param);
        Api.getInstance().mService.rechargeList(param)
                .compose(RxSchedulers.<BalanceListBean>io_mains())
                .subscribe(rx);
    }
}
