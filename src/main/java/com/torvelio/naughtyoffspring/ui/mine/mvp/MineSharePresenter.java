/*
 * Loads share data through MineShareModel and passes the MineShareBean to MineShareView, with a
 * dialog shown while the request runs.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.MineShareBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * PS:我的--我要分享
 */

public class MineSharePresenter extends BasePresenter<MineShareView, MineShareModel> {
    public MineSharePresenter(MineShareView view) {
        super.setVM(view, new MineShareModel());
    }

    public void spreadUs() {
        // If vmNotNull() fails, the request is not made and no callback fires.
        if(vmNotNull()){
            mModel.spreadUs(new RxObserver<MineShareBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(MineShareBean bean) {
                    // Closing the dialog before MineShareSuc keeps it from staying open while the
                    // view handles the bean; onError does the same before showErrorMsg.
                    dismissDialog();
                    mView.MineShareSuc(bean);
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
