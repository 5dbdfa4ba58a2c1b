/*
 * Drives the favourites screen: collectListUs loads one page of MineCollectBean and addCollectUs
 * adds an item, each through MineCollectModel. Both show a dialog while running, close it on
 * success or error, and send errors to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineCollectBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * PS:收藏
 */

public class MineCollectPresenter extends BasePresenter<MineCollectView, MineCollectModel> {
    public MineCollectPresenter(MineCollectView view) {
        super.setVM(view, new MineCollectModel());
    }
    /**
     * The page string is passed straight through; paging state, such as which page comes next, is
     * kept by the caller.
     */
    public void collectListUs(String page) {
        if(vmNotNull()){
            mModel.collectListUs(new RxObserver<MineCollectBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(MineCollectBean bean) {
                    dismissDialog();
                    mView.MineCollectSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },page);
        }
    }

    /**
     * The response is a raw JsonElement that is ignored, so the view only learns that the add
     * succeeded.
     */
    public void addCollectUs(String id) {
        if(vmNotNull()){
            mModel.addCollectUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement jsonElement) {
                    dismissDialog();
                    // addCollectSuc carries no data, so a view that needs the updated list has to
                    // request it again with collectListUs.
                    mView.addCollectSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },id);
        }
    }
}
