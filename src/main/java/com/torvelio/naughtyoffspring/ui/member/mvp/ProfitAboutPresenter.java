/*
 * Fetches the profit introduction through ProfitAboutModel and hands the ProfitAboutBean to
 * ProfitAboutView.ProfitAboutSuc. The Disposable goes to addRxManager and a dialog opens on
 * subscription. The dialog is dismissed before either the view call or showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.ProfitAboutBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ProfitAboutPresenter extends BasePresenter<ProfitAboutView, ProfitAboutModel> {
    public ProfitAboutPresenter(ProfitAboutView view) {
        super.setVM(view, new ProfitAboutModel());
    }

    public void profitIntroUs() {
        // When vmNotNull() is false no request is made and the view hears nothing back.
        if (vmNotNull())
            mModel.profitIntroUs(new RxObserver<ProfitAboutBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(ProfitAboutBean bean) {
                    dismissDialog();
                    mView.ProfitAboutSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
    }
}
