/*
 * Runs the offline order list and its per-order actions (cancel, delete, confirm and payment)
 * through OfflineOrderListCommonModel, and reports each result to OfflineOrderListCommonView.
 * Every method first checks vmNotNull(); when that check fails, no request is made and no callback
 * follows. Every observer does three things in the same order. On subscribe, it registers the
 * Disposable with addRxManager and shows the loading dialog. On completion, it closes the dialog
 * before calling the view. Payment errors go to the view's PaymentFail, and all other errors go to
 * showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OfflineOrderListCommonBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OfflineOrderListCommonPresenter extends BasePresenter<OfflineOrderListCommonView, OfflineOrderListCommonModel> {

    public OfflineOrderListCommonPresenter(OfflineOrderListCommonView view) {
        super.setVM(view, new OfflineOrderListCommonModel());
    }

    /**
     * Passes user_id, type and page to the model unchanged. A successful response goes whole to
     * OfflineOrderListCommonSuc.
     */
    public void offlineOrderListUs(final String user_id, final String type, final String page) {
        if (vmNotNull()) {
            mModel.offlineOrderListUs(new RxObserver<OfflineOrderListCommonBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    // Registering the Disposable through addRxManager comes before showDialog, so
                    // the request is tracked even when it ends quickly.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OfflineOrderListCommonBean bean) {
                    dismissDialog();
                    mView.OfflineOrderListCommonSuc(bean);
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
     * The JsonElement body returned on success is ignored. The view is only told through
     * CancelOrderSuc that the cancel worked.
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
     * Same flow as cancelOrderUs, but it ends in DeleteOrderSuc. The response body is not read.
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
     * Same flow again, ending in ConfirmOrderSuc on success.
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
     * Sends order_sn, payment and password to the model. A successful PaymentBean goes to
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
                    // Unlike the other calls, a payment error reaches the view through
                    // PaymentFail, so the view can tell a failed payment apart from other errors.
                    dismissDialog();
                    mView.PaymentFail(msg);
                }
            }, order_sn, payment, password);
        }
    }
}
