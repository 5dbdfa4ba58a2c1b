/*
 * Fetches member invite information: builds an empty parameter map, passes it through mergeParam,
 * then subscribes the caller's observer to mService.inviteInfo.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.InviteInfoBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * PS:会员邀请
 */

public class InviteInfoModel extends BaseModel {

    public void inviteInfoUs(RxObserver<InviteInfoBean> observer){
        // The map starts empty, so any parameters come from mergeParam.
        Map<String, String> map = new HashMap<>();
        mergeParam(map);
        Api.getInstance().mService
                .inviteInfo(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

}
