/*
 * Binds a SetMealListView to a SetMealListModel and loads one page of the meal list. A dialog is
 * shown on subscribe and dismissed before the bean goes to SetMealListSuc or the message to
 * showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.ui.main.bean.SetMealListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SetMealListPresenter extends BasePresenter<SetMealListView, SetMealListModel> {
    public SetMealListPresenter(SetMealListView vm) {
        super.setVM(vm, new SetMealListModel());
    }


    /**
     * Only the page string is passed; any page size is left to the model.
     */
    public void setMealList(String page) {
        if (vmNotNull()) {
            mModel.setMealList(new RxObserver<SetMealListBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(SetMealListBean bean) {
                    dismissDialog();
                    mView.SetMealListSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, page);
        }
    }
}
