package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.member.bean.InviteMemberNumBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Invited members list
 */
public class InviteMemberNumModel extends BaseModel {

    /**
     * type and page are put as given and the page size is fixed at ten, before mergeParam runs.
     */
    public void inviteUserListUs(final RxObserver<InviteMemberNumBean> observer, String type, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("pagesize", "10");
        mergeParam(map);
        Api.getInstance().mService.inviteUserList(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
