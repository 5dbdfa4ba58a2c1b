/*
 * Issues the two personal centre requests, personInfo and keFuTel, each with a map passed only
 * through mergeParam.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.KeFuBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * PS:个人中心
 */

public class MineModel extends BaseModel {

    public void personInfoUs(RxObserver<MineBean> observer) {
        Map<String, String> map = new HashMap<>();
        mergeParam(map);
        // Same call as MineInfoModel.personInfoUs; a change to one does not change the other.
        Api.getInstance().mService.personInfo(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    public void keFuTelUs(RxObserver<KeFuBean> observer) {
        Map<String, String> map = new HashMap<>();
        mergeParam(map);
        // keFuTel likewise sends no fields of its own.
        Api.getInstance().mService.keFuTel(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }


}
