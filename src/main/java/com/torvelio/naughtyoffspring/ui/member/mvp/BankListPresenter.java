/*
 * Runs the bank-list screen's two requests through BankListModel: listing cards for a user type
 * and unbinding one card. Each observer registers its Disposable and shows a dialog when
 * subscribed. It then closes the dialog and calls BankListView or showErrorMsg, depending on the
 * outcome.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.member.bean.BankListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class BankListPresenter extends BasePresenter<BankListView, BankListModel> {
    public BankListPresenter(BankListView view) {
        super.setVM(view, new BankListModel());
    }

    public void bankIndexUs(String user_type) {
        // A false vmNotNull() skips the request silently; no dialog or callback follows.
        if (vmNotNull())
            mModel.bankIndexUs(new RxObserver<BankListBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(BankListBean bean) {
                    dismissDialog();
                    mView.BankListSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, user_type);
    }

    public void UntieBankCardUs(String bank_card_id) {
        if (vmNotNull())
            mModel.UntieBankCardUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.UntieBankCardSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, bank_card_id);
    }
}
