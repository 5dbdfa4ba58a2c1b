/*
 * Only pairs RechargeSuccessView with a new RechargeSuccessModel; it makes no requests and does
 * not call RechargeSuccessSuc.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.yang.base.mvp.BasePresenter;

/**
 * PS:充值成功
 */
public class RechargeSuccessPresenter extends BasePresenter<RechargeSuccessView, RechargeSuccessModel> {
    public RechargeSuccessPresenter(RechargeSuccessView view) {
        super.setVM(view, new RechargeSuccessModel());
    }
}
