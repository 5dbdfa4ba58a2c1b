/*
 * Loads one page of withdrawal records through WithdrawDetailModel and passes the
 * WithdrawDetailBean to WithdrawDetailView. Only the page number is sent. Each call gets its own
 * observer, which shows a dialog when handed its Disposable and closes it before reporting success
 * or an error.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.WithdrawDetailBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class WithdrawDetailPresenter extends BasePresenter<WithdrawDetailView, WithdrawDetailModel> {

    public WithdrawDetailPresenter(WithdrawDetailView mView) {
        super.setVM(mView, new WithdrawDetailModel());
    }

    /**
     * No request is made when vmNotNull() is false, so the view gets neither a result nor an
     * error.
     */
    public void withdrawDetailListUs(String page) {
        if (vmNotNull()) {
            mModel.withdrawDetailListUs(new RxObserver<WithdrawDetailBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(WithdrawDetailBean bean) {
                    dismissDialog();
                    mView.WithdrawDetailSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, page);
        }
    }
}
