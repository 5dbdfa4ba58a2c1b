/*
 * Drives the goods-detail requests for a GoodsDetailView. Each public method first checks
 * vmNotNull, then calls the matching GoodsDetailModel method with an anonymous RxObserver. In
 * onDisposable the observer registers the subscription through addRxManager and shows a dialog,
 * and its success and error callbacks dismiss that dialog before doing anything else. Spec
 * failures go to the view's specDataFail, while the other requests report failures through
 * showErrorMsg. A successful share-count call only closes the dialog.
 */
package com.torvelio.naughtyoffspring.ui.goods.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.goods.bean.GoodsDetailBean;
import com.torvelio.naughtyoffspring.ui.goods.bean.SpecDataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailView, GoodsDetailModel> {

    public GoodsDetailPresenter(GoodsDetailView goodsDetailView) {
        super.setVM(goodsDetailView, new GoodsDetailModel());
    }

    public void itemSpecUs(String item_id) {
        // If vmNotNull fails, no request is sent and no callback or dialog follows.
        if (vmNotNull()) {
            mModel.itemSpecUs(new RxObserver<SpecDataBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    // The subscription is registered before the dialog is shown. Every request in
                    // this class uses the same onDisposable body.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(SpecDataBean specDataBean) {
                    dismissDialog();
                    mView.specDataSuc(specDataBean);
                }

                @Override
                public void onError(String message) {
                    dismissDialog();
                    // The spec request is the only one whose failure message is handed to the view
                    // rather than shown through showErrorMsg.
                    mView.specDataFail(message);
                }
            },item_id);
        }
    }

    public void itemDetailUs(String item_id) {
        if (vmNotNull()) {
            mModel.itemDetailUs(new RxObserver<GoodsDetailBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(GoodsDetailBean goodsDetailBean) {
                    dismissDialog();
                    // The bean is passed straight to the view without any check in this class.
                    mView.GoodsDetailSuc(goodsDetailBean);
                }

                @Override
                public void onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            },item_id);
        }
    }

    public void addCartUs(String item_id,String item_num,String option_id) {
        if (vmNotNull()) {
            mModel.addCartUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement jsonElement) {
                    dismissDialog();
                    // The JsonElement response body is ignored; the view is only told that the add
                    // succeeded.
                    mView.addCartSuc();
                }

                @Override
                public void onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            },item_id,item_num,option_id);
        }
    }

    public void addCollectUs(String item_id) {
        if (vmNotNull()) {
            mModel.addCollectUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement jsonElement) {
                    dismissDialog();
                    mView.addCollectSuc();
                }

                @Override
                public void onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            },item_id);
        }
    }

    public void itemShareNumUs(String goods_share_id) {
        if (vmNotNull()) {
            mModel.itemShareNumUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement jsonElement) {
                    // No view callback follows a successful share-count update, so the screen sees
                    // only the dialog closing.
                    dismissDialog();
                }

                @Override
                public void onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            },goods_share_id);
        }
    }

}
