/*
 * Binds a SearchView to a SearchModel and exposes getSearchUs and clearSearchUs, which take no
 * arguments and share one observer pattern. On subscribe, each registers the subscription with
 * addRxManager and shows a dialog. When the call ends, each dismisses the dialog and routes the
 * result to the view or the message to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.main.bean.GetSearchBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SearchPresenter extends BasePresenter<SearchView, SearchModel> {
    public SearchPresenter(SearchView vm) {
        super.setVM(vm, new SearchModel());
    }


    public void getSearchUs() {
        // If vmNotNull returns false, nothing is requested and no callback fires.
        if (vmNotNull()) {
            mModel.getSearchUs(new RxObserver<GetSearchBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(GetSearchBean bean) {
                    // getSearchSuc receives the bean only after the dialog is dismissed.
                    dismissDialog();
                    mView.getSearchSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void clearSearchUs() {
        if (vmNotNull()) {
            mModel.clearSearchUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.clearSearchSuc(bean);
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
