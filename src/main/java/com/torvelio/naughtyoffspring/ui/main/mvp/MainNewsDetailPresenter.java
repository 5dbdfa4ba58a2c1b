/*
 * Connects a MainNewsDetailView to a MainNewsDetailModel. The constructor binds both via setVM,
 * and indexNewsDetailUs starts the model request with an observer that shows a dialog on
 * subscribe. When the call ends, the observer hides the dialog and forwards either the bean to the
 * view or the error message to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.ui.main.bean.MainNewsDetailBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MainNewsDetailPresenter extends BasePresenter<MainNewsDetailView, MainNewsDetailModel> {
    public MainNewsDetailPresenter(MainNewsDetailView vm) {
        super.setVM(vm, new MainNewsDetailModel());
    }


    public void indexNewsDetailUs(String article_id) {
        // When vmNotNull fails, no request is made and the view gets no callback.
        if (vmNotNull()) {
            mModel.indexNewsDetailUs(new RxObserver<MainNewsDetailBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(MainNewsDetailBean bean) {
                    dismissDialog();
                    mView.MainNewsDetailSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, article_id);
        }
    }
}
