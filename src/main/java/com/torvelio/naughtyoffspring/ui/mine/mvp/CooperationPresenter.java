/*
 * Submits the cooperation form through the model and reports the result: a dialog is shown while
 * the request runs, CooperationSuc is called on success and showErrorMsg on failure.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.google.gson.JsonElement;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class CooperationPresenter extends BasePresenter<CooperationView, CooperationModel> {
    public CooperationPresenter(CooperationView view) {
        super.setVM(view, new CooperationModel());
    }

    /**
     * All eight parameters are Strings forwarded in this exact order, so reordering them here or
     * in the model compiles silently yet puts values under the wrong keys.
     */
    public void cooperation(String seller_name, String person, String mobile, String province, String city, String country, String det_address, String content) {
        if (vmNotNull()) {
            mModel.cooperation(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    // The JsonElement reply is not read; success alone triggers CooperationSuc.
                    dismissDialog();
                    mView.CooperationSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, seller_name, person, mobile, province, city, country, det_address, content);
        }
    }
}
