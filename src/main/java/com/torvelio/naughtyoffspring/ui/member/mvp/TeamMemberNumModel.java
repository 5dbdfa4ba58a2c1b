/*
 * Requests one page of member entries, ten per page, for a caller-chosen type, and hands the
 * result to the given observer.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.member.bean.InviteMemberNumBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Team members list
 */
public class TeamMemberNumModel extends BaseModel {

    /**
     * Same request as InviteMemberNumModel.inviteUserListUs, with the type this screen selects.
     */
    public void inviteUserListUs(final RxObserver<InviteMemberNumBean> observer, String type, String page) {
        Map<String, String> map = new HashMap<>();
        // type and page are put unchanged; HashMap accepts null values, so a null argument is
        // passed on as a null entry.
        map.put("type", type);
        map.put("page", page);
        // The page size is the string "10" no matter which page is asked for.
        map.put("pagesize", "10");
        // mergeParam runs after all three keys are in place, so it sees the whole request.
        mergeParam(map);
        // compose applies RxSchedulers.io_mains before the observer subscribes.
        Api.getInstance().mService.inviteUserList(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
