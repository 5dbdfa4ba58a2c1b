/*
 * Runs the online order list and its per-order actions (cancel, delete, confirm and payment)
 * through OnlineOrderListCommonModel, and hands each outcome to OnlineOrderListCommonView. Each
 * method first checks vmNotNull(); if that check fails, no request is made and no callback
 * arrives. Each observer registers its Disposable with addRxManager and shows the loading dialog
 * on subscribe, then closes the dialog before it calls the view. Payment failures go to
 * PaymentFail, and failures of the other calls go to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListCommonBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OnlineOrderListCommonPresenter extends BasePresenter<OnlineOrderListCommonView, OnlineOrderListCommonModel> {

    public OnlineOrderListCommonPresenter(OnlineOrderListCommonView view) {
        super.setVM(view, new OnlineOrderListCommonModel());
    }

    /**
     * user_id, type and page go to the model as given. The whole successful response is handed to
     * OnlineOrderListCommonSuc.
     */
    public void onlineOrderListUs(final String user_id, final String type, final String page) {
        if (vmNotNull()) {
            mModel.onlineOrderListUs(new RxObserver<OnlineOrderListCommonBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    // The Disposable is registered through addRxManager before the dialog is
                    // shown, so the request is tracked from the moment it starts.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OnlineOrderListCommonBean bean) {
                    dismissDialog();
                    mView.OnlineOrderListCommonSuc(bean);
                }


                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, user_id, type, page);
        }
    }

    /**
     * The JsonElement returned on success is not used. CancelOrderSuc only signals that the call
     * went through.
     */
    public void cancelOrderUs(final String order_id) {
        if (vmNotNull()) {
            mModel.cancelOrderUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.CancelOrderSuc();
                }


                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, order_id);
        }
    }

    /**
     * Same flow as cancelOrderUs, ending in DeleteOrderSuc.
     */
    public void deleteOrderUs(final String order_id) {
        if (vmNotNull()) {
            mModel.deleteOrderUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.DeleteOrderSuc();
                }


                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, order_id);
        }
    }

    /**
     * Same flow again, ending in ConfirmOrderSuc.
     */
    public void confirmOrderUs(final String order_id) {
        if (vmNotNull()) {
            mModel.confirmOrderUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.ConfirmOrderSuc();
                }


                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, order_id);
        }
    }

    /**
     * Sends order_sn, payment and password to the model. A PaymentBean received on success goes to
     * PaymentSuc.
     */
    public void paymentUs(final String order_sn, final String payment, final String password) {
        if (vmNotNull()) {
            mModel.paymentUs(new RxObserver<PaymentBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(PaymentBean bean) {
                    dismissDialog();
                    mView.PaymentSuc(bean);
                }


                @Override
                public void onError(String msg) {
                    dismissDialog();
                    // Payment errors go to the view's PaymentFail instead of showErrorMsg, so the
                    // screen can handle a failed payment on its own path.
                    mView.PaymentFail(msg);
                }
            }, order_sn, payment, password);
        }
    }
}
