/*
 * Forwards old, new and confirmation passwords to UpdatePayModel when vmNotNull holds. It uses the
 * same observer lifecycle as the other presenters: register the Disposable, show a dialog, dismiss
 * it on any outcome, then report the result.
 */
package com.torvelio.naughtyoffspring.ui.password.mvp;

import com.google.gson.JsonElement;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class UpdatePayPresenter extends BasePresenter<UpdatePayView, UpdatePayModel> {
    public UpdatePayPresenter(UpdatePayView view) {
        super.setVM(view, new UpdatePayModel());
    }
    public void updatePayUs(String oldpwd, String newpwd,String confirm_pwd){
        if (vmNotNull()){
            mModel.updatePayUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    // The response body is not read; success alone triggers UpdatePaySuc.
                    mView.UpdatePaySuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },oldpwd,newpwd,confirm_pwd);
        }
    }
}
