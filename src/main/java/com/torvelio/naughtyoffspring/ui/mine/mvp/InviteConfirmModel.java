/*
 * Posts the inviteDeal request with a type and an invite code. The InviteConfirmBean reply comes
 * back only through the observer, and this object keeps nothing between calls.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.InviteConfirmBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers an invitation; same request as InviteCodeModel.inviteDealUs.
 */
public class InviteConfirmModel extends BaseModel {

    /**
     * type and invite_code are put as given, before mergeParam runs.
     */
    public void inviteDealUs(RxObserver<InviteConfirmBean> observer, String type, String invite_code) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("invite_code", invite_code);
        mergeParam(map);
        // The service call receives the same map object that mergeParam saw, so any change
        // mergeParam makes is part of the request.
        Api.getInstance().mService
                .inviteDeal(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

}
