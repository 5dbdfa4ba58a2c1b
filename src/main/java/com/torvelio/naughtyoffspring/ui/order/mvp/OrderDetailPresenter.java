/*
 * Runs order actions (load detail, cancel, delete, confirm, pay) for an OrderDetailView by passing
 * an RxObserver and the caller's arguments to OrderDetailModel. Every method follows the same
 * sequence. It does nothing unless vmNotNull() holds. onDisposable gives the Disposable to
 * addRxManager and then calls showDialog. Each later callback calls dismissDialog before it
 * reports to mView. Only the detail load and payment send failures to view callbacks. The other
 * three send errors to showErrorMsg and ignore the JsonElement body on success.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderDetailBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView,OrderDetailModel>{
    public OrderDetailPresenter(OrderDetailView vm) {
        super.setVM(vm, new OrderDetailModel());
    }

    /**
     * Failure goes to mView.OrderDetailFailure rather than showErrorMsg, so the view itself
     * handles the message when the detail cannot load.
     */
    public void orderDetailUs(String order_id){
        // When this guard is false no request starts, no dialog is shown and no view callback ever
        // fires.
        if (vmNotNull()){
            mModel.orderDetailUs(new RxObserver<OrderDetailBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    // The Disposable is registered first. The dialog shown next is closed by
                    // dismissDialog in both onSuccess and onError.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OrderDetailBean bean) {
                    dismissDialog();
                    mView.OrderDetailSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    mView.OrderDetailFailure(msg);
                }
            },order_id);
        }
    }

    /**
     * The JsonElement body is discarded; success only triggers the argument-less CancelOrderSuc,
     * and errors surface through showErrorMsg.
     */
    public void cancelOrderUs(String order_id){
        if (vmNotNull()){
            mModel.cancelOrderUs(new RxObserver<JsonElement>(){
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
            },order_id);
        }
    }

    /**
     * Same flow as cancelOrderUs, except success ends in DeleteOrderSuc.
     */
    public void deleteOrderUs(String order_id){
        if (vmNotNull()){
            mModel.deleteOrderUs(new RxObserver<JsonElement>(){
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
            },order_id);
        }
    }

    /**
     * Same flow as cancelOrderUs, except success ends in ConfirmOrderSuc.
     */
    public void confirmOrderUs(String order_id){
        if (vmNotNull()){
            mModel.confirmOrderUs(new RxObserver<JsonElement>(){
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
            },order_id);
        }
    }



    /**
     * Keyed by order_sn, not order_id like the other calls. The three strings go to the model in
     * the order order_sn, payment, password, and both outcomes reach the view.
     */
    public void paymentUs(String order_sn,String payment,String password){
        if (vmNotNull()){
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
                    // Payment errors go to PaymentFail, not showErrorMsg, so the view chooses what
                    // to show.
                    mView.PaymentFail(msg);
                }
            },order_sn,payment,password);
        }
    }

}
