/*
 * Binds a MainNewsView to a MainNewsModel and runs the paged news request, showing a dialog while
 * the subscription is live and routing the result to MainNewsSuc or the error text to
 * showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.ui.main.bean.MainNewsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MainNewsPresenter extends BasePresenter<MainNewsView, MainNewsModel> {
    public MainNewsPresenter(MainNewsView vm) {
        super.setVM(vm, new MainNewsModel());
    }


    public void indexNewsUs(String page, String pagesize) {
        if (vmNotNull()) {
            mModel.indexNewsUs(new RxObserver<MainNewsBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(MainNewsBean bean) {
                    // Dismissing first means the view callback runs after the dialog is closed.
                    dismissDialog();
                    mView.MainNewsSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, page, pagesize);
        }
    }
}
