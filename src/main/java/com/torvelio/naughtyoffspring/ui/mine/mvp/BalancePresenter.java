/*
 * Loads the balance information once per call of rechargeInfoUs and reports it to the view's
 * BalanceSuc, or passes a message to showErrorMsg on failure.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.BalanceBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class BalancePresenter extends BasePresenter<BalanceView, BalanceModel> {
    public BalancePresenter(BalanceView view) {
        super.setVM(view, new BalanceModel());
    }

    public void rechargeInfoUs() {
        // Skipped entirely when vmNotNull() is false, so neither the dialog nor any callback
        // happens.
        if (vmNotNull()) {
            mModel.rechargeInfoUs(new RxObserver<BalanceBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(BalanceBean bean) {
                    // Dismissing before the callback means the dialog is already closed even if
                    // the view's handler throws.
                    dismissDialog();
                    mView.BalanceSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
