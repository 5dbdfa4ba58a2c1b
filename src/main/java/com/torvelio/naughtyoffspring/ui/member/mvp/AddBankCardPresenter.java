/*
 * Drives the add-bank-card screen: each public method starts a request in AddBankCardModel and
 * supplies an observer that reports back to AddBankCardView. Both flows follow one pattern. On
 * subscribe, the observer registers the Disposable with addRxManager and shows a dialog. On
 * completion, it dismisses the dialog and then calls either the view's success method or
 * showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.member.bean.AddBankCardBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AddBankCardPresenter extends BasePresenter<AddBankCardView, AddBankCardModel> {
    public AddBankCardPresenter(AddBankCardView view) {
        super.setVM(view, new AddBankCardModel());
    }

    public void supportBankUs() {
        // When vmNotNull() is false nothing is sent, and the view gets no callback, not even an
        // error.
        if (vmNotNull())
            mModel.supportBankUs(new RxObserver<AddBankCardBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    // This runs on subscription, before either result callback, so the dialog is
                    // already showing by the time it is dismissed.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(AddBankCardBean bean) {
                    dismissDialog();
                    mView.GetBankListSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    // The dialog is dismissed before the error is shown, so the error path closes
                    // it too.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
    }

    public void addBankCardUs(String opening_name, String bank_number, String opening_bank, String bank_type_id) {
        if (vmNotNull())
            mModel.addBankCardUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.AddBankCardSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, opening_name, bank_number, opening_bank, bank_type_id);
    }
}
