/*
 * Fetches one page of the recharge record list and passes it to the view's BalanceListSuc, showing
 * a dialog while the request runs and showing the error message if it fails.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.BalanceListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class BalanceListPresenter extends BasePresenter<BalanceListView, BalanceListModel> {
    public BalanceListPresenter(BalanceListView view) {
        super.setVM(view, new BalanceListModel());
    }

    /**
     * The page number arrives as a String and is forwarded unchanged to the model's
     * rechargeListUs.
     */
    public void rechargeListUs(String page) {
        if (vmNotNull()) {
            mModel.rechargeListUs(new RxObserver<BalanceListBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(BalanceListBean bean) {
                    dismissDialog();
                    mView.BalanceListSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },page);
        }
    }
}
