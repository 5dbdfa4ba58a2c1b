/*
 * Passes a password and its confirmation to SetPayModel.setPayUs with an observer that tracks the
 * subscription through addRxManager. The observer shows a dialog while the request runs. On
 * success it closes the dialog and calls the view's SetPaySuc. On failure it closes the dialog and
 * passes the message to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.password.mvp;

import com.google.gson.JsonElement;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SetPayPresenter extends BasePresenter<SetPayView, SetPayModel> {
    public SetPayPresenter(SetPayView view) {
        super.setVM(view, new SetPayModel());
    }
    public void setPayUs(String pwd,String confirm_pwd){
        // If vmNotNull is false, nothing is sent and no dialog appears.
        if (vmNotNull()) {
            mModel.setPayUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.SetPaySuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },pwd,confirm_pwd);
        }
    }
}
