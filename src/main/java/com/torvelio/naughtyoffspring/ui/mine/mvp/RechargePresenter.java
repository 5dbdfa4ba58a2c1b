/*
 * Sends a recharge payment request through RechargeModel and hands the returned RechargeBean to
 * RechargeView; a dialog is shown while the request runs.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.RechargeBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * PS:充值
 */

public class RechargePresenter extends BasePresenter<RechargeView, RechargeModel> {
    public RechargePresenter(RechargeView view) {
        super.setVM(view, new RechargeModel());
    }

    /**
     * The three strings reach the model in the same order; what happens with the RechargeBean is
     * up to the view.
     */
    public void payRechargeUs(String payment, String recharge_id, String trade_type) {
        if (vmNotNull()) {
            mModel.payRechargeUs(new RxObserver<RechargeBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(RechargeBean bean) {
                    dismissDialog();
                    mView.RechargeSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    // A failed request closes the dialog and shows its message, but does not call
                    // RechargeSuc.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, payment, recharge_id, trade_type);
        }
    }
}
