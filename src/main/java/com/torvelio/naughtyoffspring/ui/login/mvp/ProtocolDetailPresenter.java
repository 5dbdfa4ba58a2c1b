/*
 * Loads the registration protocol through ProtocolDetailModel and reports it to
 * ProtocolDetailView. Each observer registers its disposable and shows a dialog on subscribe. On
 * completion it closes the dialog, then passes the bean to ProtocolDetailSuc or shows the error
 * message.
 */
package com.torvelio.naughtyoffspring.ui.login.mvp;

import com.torvelio.naughtyoffspring.ui.login.bean.ProtocolDetailBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ProtocolDetailPresenter extends BasePresenter<ProtocolDetailView, ProtocolDetailModel> {

    public ProtocolDetailPresenter(ProtocolDetailView mView) {
        super.setVM(mView, new ProtocolDetailModel());
    }

    /**
     * Takes no arguments, because the model request carries only the common parameters; nothing
     * happens if vmNotNull() fails.
     */
    public void regProtocolUs() {
        if (vmNotNull()) {
            mModel.regProtocolUs(new RxObserver<ProtocolDetailBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(ProtocolDetailBean bean) {
                    dismissDialog();
                    mView.ProtocolDetailSuc(bean);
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
