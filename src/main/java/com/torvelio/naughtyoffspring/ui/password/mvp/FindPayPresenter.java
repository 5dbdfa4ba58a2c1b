/*
 * Links FindPayView to a new FindPayModel. Each public method checks vmNotNull and then hands the
 * model an anonymous RxObserver. That observer registers its Disposable with addRxManager and
 * shows a dialog while the request runs. On either outcome it dismisses the dialog, then calls the
 * matching view success method or showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.password.mvp;

import com.google.gson.JsonElement;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class FindPayPresenter extends BasePresenter<FindPayView, FindPayModel> {
    public FindPayPresenter(FindPayView view) {
        super.setVM(view, new FindPayModel());
    }
    public void findPayUs(String pwd,String confirm_pwd,String mobile,String code){
        // When vmNotNull is false the method returns without building an observer or making any
        // request.
        if (vmNotNull()) {
            mModel.findPayUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    // The Disposable is handed to addRxManager as soon as the subscription exists,
                    // before any result can arrive.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.FindPaySuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    // Closing the dialog first means a failed request never leaves it open behind
                    // the error message.
                    showErrorMsg(msg);
                }
            },pwd,confirm_pwd,mobile,code);
        }
    }
    /**
     * Same observer pattern as findPayUs, but success is reported through sendCodeSuc.
     */
    public void sendCodeUs(String mobile){
        if (vmNotNull()) {
            mModel.sendCodeUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.sendCodeSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },mobile);
        }
    }
}
