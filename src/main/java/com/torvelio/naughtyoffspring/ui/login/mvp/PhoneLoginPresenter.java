/*
 * Drives the phone-number flows: sending a bind code, binding a mobile to a user, sending a login
 * code, and logging in by mobile. Each public method first checks vmNotNull(), then calls the
 * matching PhoneLoginModel method with its own observer. That observer registers the disposable
 * and shows a dialog on subscribe. It closes the dialog on completion and then either calls one
 * PhoneLoginView success callback or shows the error. The presenter keeps no state between calls
 * and enforces no order between sending a code and submitting it.
 */
package com.torvelio.naughtyoffspring.ui.login.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.login.bean.BindMobileBean;
import com.torvelio.naughtyoffspring.ui.login.bean.PhoneLoginBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView, PhoneLoginModel> {

    public PhoneLoginPresenter(PhoneLoginView mView) {
        super.setVM(mView, new PhoneLoginModel());
    }

    /**
     * Requests a code for binding the mobile; the JsonElement reply is ignored, and the view only
     * hears that the send succeeded.
     */
    public void bindSendCodeUs(String mobile) {
        if (vmNotNull()){
            mModel.bindSendCodeUs(new RxObserver<JsonElement>(){
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    // The dialog is closed on both the success and error paths, so every finished
                    // request closes the dialog opened in onDisposable.
                    dismissDialog();
                    mView.bindSendCodeSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, mobile);
        }
    }

    /**
     * Submits mobile, code and user_id in the same order the model method takes them; on success
     * the BindMobileBean goes to bindMobileSuc.
     */
    public void bindMobileUs(String mobile, String code, String user_id) {
        if (vmNotNull()){
            mModel.bindMobileUs(new RxObserver<BindMobileBean>(){
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(BindMobileBean bean) {
                    dismissDialog();
                    mView.bindMobileSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, mobile, code, user_id);
        }
    }

    /**
     * Same pattern as bindSendCodeUs, but through the login send-code call, reporting to
     * loginSendCodeSuc.
     */
    public void loginSendCodeUs(String mobile) {
        if (vmNotNull()){
            mModel.loginSendCodeUs(new RxObserver<JsonElement>(){
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.loginSendCodeSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, mobile);
        }
    }

    /**
     * Here lat and lng come from the caller, whereas LoginSelectModel reads them from SPUtil
     * itself.
     */
    public void mobileLoginUs(String mobile, String code, String lat, String lng) {
        if (vmNotNull()){
            mModel.mobileLoginUs(new RxObserver<PhoneLoginBean>(){
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(PhoneLoginBean bean) {
                    dismissDialog();
                    mView.PhoneLoginSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, mobile, code, lat, lng);
        }
    }
}
