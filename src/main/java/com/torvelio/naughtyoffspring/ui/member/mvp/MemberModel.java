/*
 * Requests the member index with a map that holds no keys before mergeParam, and subscribes the
 * given observer to the reply from the Api service.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.member.bean.MemberBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class MemberModel extends BaseModel {

    public void memberIndexUs(final RxObserver<MemberBean> observer) {
        Map<String, String> map = new HashMap<>();
        mergeParam(map);
        Api.getInstance().mService.memberIndex(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
