/*
 * Loads data for the personal centre screen: personInfoUs fetches the MineBean and keFuTelUs
 * fetches the KeFuBean, both through MineModel. Each opens a dialog when subscribed, closes it on
 * either result, and then reports success to MineView or the message to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.KeFuBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * PS:个人中心
 */

public class MinePresenter extends BasePresenter<MineView, MineModel> {
    public MinePresenter(MineView view) {
        super.setVM(view, new MineModel());
    }

    /**
     * The result goes to MineSuc, not MineInfoSuc, although the request matches
     * MineInfoPresenter's.
     */
    public void personInfoUs() {
        if (vmNotNull()) {
            mModel.personInfoUs(new RxObserver<MineBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(MineBean bean) {
                    dismissDialog();
                    mView.MineSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * Called separately from personInfoUs; the two requests share no state here, so they may run
     * in either order or together.
     */
    public void keFuTelUs() {
        if (vmNotNull()) {
            mModel.keFuTelUs(new RxObserver<KeFuBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(KeFuBean bean) {
                    dismissDialog();
                    // KeFuSuc receives the whole bean, and reading its fields is left to the view.
                    mView.KeFuSuc(bean);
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
