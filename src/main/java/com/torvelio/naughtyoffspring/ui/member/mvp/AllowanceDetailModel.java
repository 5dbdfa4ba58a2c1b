package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.member.bean.TeamProfitBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Allowance detail list
 */
public class AllowanceDetailModel extends BaseModel {

    /**
     * Same request as TeamProfitModel.porfitDetailListUs; the screen sends its own type. The page
     * size is fixed at ten.
     */
    public void porfitDetailListUs(final RxObserver<TeamProfitBean> observer, String type, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("pagesize", "10");
        mergeParam(map);
        Api.getInstance().mService.porfitDetailList(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
