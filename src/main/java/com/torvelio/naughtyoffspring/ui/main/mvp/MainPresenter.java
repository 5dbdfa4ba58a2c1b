/*
 * Drives the main screen's two requests, the paged index listing and the version-update check,
 * through MainModel. Each method checks vmNotNull, then passes an observer that registers the
 * subscription with addRxManager and shows a dialog. On completion the observer dismisses the
 * dialog and calls either the matching view callback or showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.ui.main.bean.MainBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.UpdateVersionBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<MainView, MainModel> {
    public MainPresenter(MainView vm) {
        super.setVM(vm, new MainModel());
    }


    /**
     * area_id and page go straight to MainModel.indexUs, which adds a fixed page size of ten.
     */
    public void indexUs(String area_id, String page) {
        if (vmNotNull()) {
            mModel.indexUs(new RxObserver<MainBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(MainBean bean) {
                    dismissDialog();
                    mView.indexUsSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, area_id, page);
        }
    }

    /**
     * Takes no arguments, so the version request carries only what mergeParam supplies, and
     * success reaches the view through UpdateSuc.
     */
    public void versionUpdateUs() {
        if (vmNotNull()) {
            mModel.versionUpdateUs(new RxObserver<UpdateVersionBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(UpdateVersionBean bean) {
                    dismissDialog();
                    mView.UpdateSuc(bean);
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
