/*
 * Binds a SetMealView to a SetMealModel; setMealUs starts the parameterless meal request when
 * vmNotNull holds. It shows a dialog on subscribe, then dismisses it and passes the
 * SetMealDataBean to SetMealSuc or the error message to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.ui.main.bean.SetMealDataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SetMealPresenter extends BasePresenter<SetMealView, SetMealModel> {
    public SetMealPresenter(SetMealView vm) {
        super.setVM(vm, new SetMealModel());
    }


    public void setMealUs() {
        // Otherwise the call is skipped and no dialog appears.
        if (vmNotNull()) {
            mModel.setMealUs(new RxObserver<SetMealDataBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(SetMealDataBean bean) {
                    dismissDialog();
                    mView.SetMealSuc(bean);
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
