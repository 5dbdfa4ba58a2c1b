package com.yang.base.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 描述：Presenter基类。Requests register their Disposable with addRxManager; onDestroy disposes
 * them all and drops the view and model, so no answer reaches a closed screen.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    protected V mView;
    protected M mModel;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void setVM(V view, M model) {
        mView = view;
        mModel = model;
    }

    /**
     * false once onDestroy has run.
     */
    protected boolean vmNotNull() {
        return mView != null && mModel != null;
    }

    protected void addRxManager(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    protected void showDialog() {
        if (mView != null) {
            mView.showLoadingDialog();
        }
    }

    protected void dismissDialog() {
        if (mView != null) {
            mView.dismissLoadingDialog();
        }
    }

    protected void showErrorMsg(String msg) {
        if (mView != null) {
            mView.showErrorMsg(msg);
        }
    }

    public void onDestroy() {
        mCompositeDisposable.dispose();
        mView = null;
        mModel = null;
    }
}
