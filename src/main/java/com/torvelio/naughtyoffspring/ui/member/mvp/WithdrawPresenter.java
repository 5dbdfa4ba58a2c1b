/*
 * Submits a withdrawal through WithdrawModel and tells WithdrawView when it succeeded, without
 * reading the response body. A dialog shown once the observer gets its Disposable is dismissed on
 * both outcomes, and failures go to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.google.gson.JsonElement;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class WithdrawPresenter extends BasePresenter<WithdrawView, WithdrawModel> {

    public WithdrawPresenter(WithdrawView mView) {
        super.setVM(mView, new WithdrawModel());
    }

    public void withdrawUs(String bank_card_id, String pwd, String money, String type) {
        if (vmNotNull()) {
            mModel.withdrawUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.WithdrawSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, bank_card_id, pwd, money, type);
        }
    }
}
