/*
 * Drives one about-us request: it asks the model for the data, calls showDialog while the request
 * runs and routes the outcome either to the view's AboutUsSuc or to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.AboutUsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AboutUsPresenter extends BasePresenter<AboutUsView, AboutUsModel> {
    public AboutUsPresenter(AboutUsView view) {
        super.setVM(view, new AboutUsModel());
    }

    public void aboutUs() {
        // When vmNotNull() is false nothing is requested and the view gets no callback at all.
        if (vmNotNull()) {
            mModel.aboutUs(new RxObserver<AboutUsBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(AboutUsBean bean) {
                    // Both success and error call dismissDialog, so the dialog opened in
                    // onDisposable is closed whichever way the request ends.
                    dismissDialog();
                    mView.AboutUsSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
