/*
 * Requests version-update data through SettingsModel and reports the outcome to SettingsView. When
 * the request subscribes, its Disposable is registered with addRxManager and a loading dialog is
 * shown. The dialog is dismissed before the result reaches UpdateSuc or the error reaches
 * showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.UpdateVersionBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SettingsPresenter extends BasePresenter<SettingsView,SettingsModel> {

    public SettingsPresenter(SettingsView view) {
        super.setVM(view, new SettingsModel());
    }
    //版本更新
    public void versionUpdateUs() {
        // When vmNotNull() fails, nothing is requested and no dialog appears.
        if (vmNotNull()) {
            mModel.versionUpdateUs(new RxObserver<UpdateVersionBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }
                @Override
                public void onSuccess(UpdateVersionBean Bean) {
                    dismissDialog();
                    mView.UpdateSuc(Bean);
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
