/*
 * Fetches the profit summary through MyProfitModel and passes the whole MyProfitBean, unchecked,
 * to MyProfitView.MyProfitSuc. The dialog opens on subscription and closes before either the
 * success call or showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.MyProfitBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 我的收益
 */
public class MyProfitPresenter extends BasePresenter<MyProfitView, MyProfitModel> {
    public MyProfitPresenter(MyProfitView view) {
        super.setVM(view, new MyProfitModel());
    }

    public void memberMyPorfitUs() {
        // The request is skipped entirely when vmNotNull() is false, which leaves the view without
        // any result.
        if (vmNotNull())
            mModel.memberMyPorfitUs(new RxObserver<MyProfitBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(MyProfitBean bean) {
                    dismissDialog();
                    mView.MyProfitSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
    }
}
