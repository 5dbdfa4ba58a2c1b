/*
 * Drives the refund detail screen's two calls, loading one refund and cancelling it, through
 * OrderRefundDetailModel. Both methods run only when vmNotNull() holds. Each passes an RxObserver
 * that registers its Disposable with addRxManager and shows a dialog. On success or error it
 * dismisses that dialog first. Success goes to the matching OrderRefundDetailView callback, and
 * failure always goes to showErrorMsg, since the view has no failure methods.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundDetailBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OrderRefundDetailPresenter extends BasePresenter<OrderRefundDetailView,OrderRefundDetailModel>{
    public OrderRefundDetailPresenter(OrderRefundDetailView vm) {
        super.setVM(vm, new OrderRefundDetailModel());
    }

    /**
     * Loads one refund by id and hands the parsed OrderRefundDetailBean to OrderRefundDetailSuc.
     */
    public void orderRefundShowUs(String order_refund_id){
        if (vmNotNull()){
            mModel.orderRefundShowUs(new RxObserver<OrderRefundDetailBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OrderRefundDetailBean bean) {
                    dismissDialog();
                    mView.OrderRefundDetailSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },order_refund_id);
        }
    }

    /**
     * Cancels the refund. The JsonElement reply is ignored, and the view only learns of success
     * through the argument-less orderRefundCancelSuc.
     */
    public void orderRefundCancelUs(String order_refund_id){
        if (vmNotNull()){
            mModel.orderRefundCancelUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.orderRefundCancelSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },order_refund_id);
        }
    }


}
