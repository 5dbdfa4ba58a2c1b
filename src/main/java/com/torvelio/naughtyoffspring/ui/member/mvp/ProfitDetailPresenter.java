/*
 * Requests a profit detail page for a given month and status through ProfitDetailModel and hands
 * the result to ProfitDetailView. The constructor passes the view and a new model to setVM before
 * any request can run. Each request shows a dialog once its observer gets a Disposable, and closes
 * it on either success or error.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.ProfitDetailBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ProfitDetailPresenter extends BasePresenter<ProfitDetailView, ProfitDetailModel> {

    public ProfitDetailPresenter(ProfitDetailView mView) {
        super.setVM(mView, new ProfitDetailModel());
    }

    /**
     * Does nothing when vmNotNull() is false. The three strings go to the model unchanged and in
     * this order.
     */
    public void commissionDetailListUs(String month, String status, String page) {
        if (vmNotNull()) {
            mModel.commissionDetailListUs(new RxObserver<ProfitDetailBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(ProfitDetailBean bean) {
                    dismissDialog();
                    mView.ProfitDetailSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, month, status, page);
        }
    }
}
