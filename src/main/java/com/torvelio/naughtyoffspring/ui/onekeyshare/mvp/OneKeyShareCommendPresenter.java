/*
 * Connects OneKeyShareCommendView to OneKeyShareCommendModel for three requests: the market list,
 * a share record and an area list. Each method starts its request only when vmNotNull is true;
 * otherwise nothing is sent and the view gets no callback. onDisposable registers each
 * subscription with addRxManager and shows a dialog. onSuccess and onError both dismiss that
 * dialog before passing the result on, so it closes on either outcome.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.classify.bean.AreaListBean;
import com.torvelio.naughtyoffspring.ui.onekeyshare.bean.OneKeyShareCommendBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OneKeyShareCommendPresenter extends BasePresenter<OneKeyShareCommendView, OneKeyShareCommendModel> {
    public OneKeyShareCommendPresenter(OneKeyShareCommendView view) {
        // Each presenter instance creates its own model here and pairs it with the given view.
        super.setVM(view, new OneKeyShareCommendModel());
    }

    public void marketUs( String area_id, String user_id,String type,String page,String region_id,String item_trade_id) {
        if (vmNotNull()) {
            mModel.marketUs(new RxObserver<OneKeyShareCommendBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OneKeyShareCommendBean bean) {
                    dismissDialog();
                    // Success results go to the matching view callback: the market list to
                    // OneKeyShareCommendSuc, the share record to OneKeyShareSuc with no payload,
                    // and the area list to AreaListSuc.
                    mView.OneKeyShareCommendSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    // Only the message string is passed on for an error; no view callback from
                    // OneKeyShareCommendView is called.
                    showErrorMsg(msg);
                }
            }, area_id, user_id, type, page,region_id,item_trade_id);
        }
    }


    public void shareNumUs(String market_id) {
        if (vmNotNull()) {
            mModel.shareNumUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.OneKeyShareSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, market_id);
        }
    }


    public void areaListUs( String region_id) {
        if (vmNotNull()) {
            mModel.areaListUs(new RxObserver<AreaListBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(AreaListBean bean) {
                    dismissDialog();
                    mView.AreaListSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, region_id);
        }
    }
}
