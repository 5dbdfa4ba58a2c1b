/*
 * Runs the code login through LoginSelectModel and reports the result to LoginSelectView. On
 * subscribe, the observer registers the disposable and shows a dialog. On completion it closes the
 * dialog and then either passes the bean to LoginSelectSuc or shows the error message.
 */
package com.torvelio.naughtyoffspring.ui.login.mvp;

import com.torvelio.naughtyoffspring.ui.login.bean.LoginSelectBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class LoginSelectPresenter extends BasePresenter<LoginSelectView, LoginSelectModel>{

    public LoginSelectPresenter(LoginSelectView mView) {
        super.setVM(mView, new LoginSelectModel());
    }

    public void appLoginUs(String code) {
        // When vmNotNull() fails, no request is made and the view gets no callback.
        if (vmNotNull()){
            mModel.appLoginUs(new RxObserver<LoginSelectBean>(){
                @Override
                public void onDisposable(Disposable d) {
                    // The disposable is registered before the dialog shows, so the pending call is
                    // tracked from subscribe time.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(LoginSelectBean bean) {
                    dismissDialog();
                    mView.LoginSelectSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, code);
        }
    }
}
