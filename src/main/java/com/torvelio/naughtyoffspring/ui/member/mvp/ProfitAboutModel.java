/*
 * Requests the profit introduction with an empty map passed through mergeParam, and subscribes the
 * observer to the ProfitAboutBean reply from the Api service.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.member.bean.ProfitAboutBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class ProfitAboutModel extends BaseModel {

    public void profitIntroUs(final RxObserver<ProfitAboutBean> observer) {
        Map<String, String> map = new HashMap<>();
        mergeParam(map);
        Api.getInstance().mService.profitIntro(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
