/*
 * Loads the bank card list for a user type through SelectBankCardModel and hands it to
 * SelectBankCardView. The dialog shown when the observer receives its Disposable is dismissed in
 * both onSuccess and onError, so it closes on either outcome.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.BankListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SelectBankCardPresenter extends BasePresenter<SelectBankCardView, SelectBankCardModel> {

    public SelectBankCardPresenter(SelectBankCardView mView) {
        super.setVM(mView, new SelectBankCardModel());
    }

    /**
     * Skipped entirely when vmNotNull() is false. Errors reach the user only as the text passed to
     * showErrorMsg.
     */
    public void bankIndexUs(String user_type) {
        if (vmNotNull()) {
            mModel.bankIndexUs(new RxObserver<BankListBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(BankListBean bean) {
                    dismissDialog();
                    mView.SelectBankCardSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, user_type);
        }
    }
}
