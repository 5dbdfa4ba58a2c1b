/*
 * Binds a SelectCityView to a SelectCityModel and requests store data for a coordinate pair via
 * indexStoreUs. A dialog is shown during the call, then the bean is delivered to SelectCitySuc or
 * the error text to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.ui.main.bean.SelectCityBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * FileName: SelectCityPresenter
 */
public class SelectCityPresenter extends BasePresenter<SelectCityView, SelectCityModel> {
    public SelectCityPresenter(SelectCityView vm) {
        super.setVM(vm, new SelectCityModel());
    }


    /**
     * lat and lng arrive as strings and are forwarded unparsed, in that order, after the observer.
     */
    public void indexStoreUs(String lat, String lng) {
        if (vmNotNull()) {
            mModel.indexStoreUs(new RxObserver<SelectCityBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(SelectCityBean bean) {
                    dismissDialog();
                    mView.SelectCitySuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, lat, lng);
        }
    }
}
