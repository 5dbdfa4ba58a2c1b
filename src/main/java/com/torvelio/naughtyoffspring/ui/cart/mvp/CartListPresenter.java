/*
 * Connects CartListView to a CartListModel built in the constructor. Every public method first
 * checks vmNotNull and does nothing when it fails. Otherwise it hands the model an observer that
 * registers its Disposable with addRxManager and shows the dialog. On completion the observer
 * dismisses the dialog, then calls either the view's matching callback or showErrorMsg. Both the
 * success and error paths dismiss the dialog, so removing either call would leave it showing.
 */
package com.torvelio.naughtyoffspring.ui.cart.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.cart.bean.CartListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class CartListPresenter extends BasePresenter<CartListView, CartListModel> {

    /**
     * Each presenter owns its own new CartListModel.
     */
    public CartListPresenter(CartListView cartListView) {
        super.setVM(cartListView, new CartListModel());
    }

    public void cartListUs() {
        if (vmNotNull()) {
            mModel.cartListUs(new RxObserver<CartListBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(CartListBean bean) {
                    dismissDialog();
                    mView.CartListSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void deleteCartUs(String cart_id) {
        if (vmNotNull()) {
            mModel.deleteCartUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.DeleteCartSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, cart_id);
        }
    }

    /**
     * cart_id and type go straight to the model, which always sends a quantity step of 1.
     */
    public void updateNumUs(String cart_id,String type) {
        if (vmNotNull()) {
            mModel.updateNumUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.UpdateNum();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, cart_id, type);
        }
    }
}
