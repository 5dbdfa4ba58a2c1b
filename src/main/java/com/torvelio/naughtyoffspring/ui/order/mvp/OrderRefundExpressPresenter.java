/*
 * Presents refund shipping for an OrderRefundExpressView: it loads the shipping data for a refund
 * and submits the user's return shipment. Both methods do nothing when vmNotNull() is false.
 * Otherwise they pass an RxObserver to OrderRefundExpressModel. The observer gives its Disposable
 * to addRxManager and calls showDialog. On either result it calls dismissDialog before reporting
 * success to the view or the error to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundExpressBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OrderRefundExpressPresenter extends BasePresenter<OrderRefundExpressView,OrderRefundExpressModel>{
    public OrderRefundExpressPresenter(OrderRefundExpressView vm) {
        super.setVM(vm, new OrderRefundExpressModel());
    }

    /**
     * Delivers the parsed OrderRefundExpressBean to OrderRefundExpressSuc; errors never reach the
     * view.
     */
    public void orderRefundExpressUs(String order_refund_id){
        if (vmNotNull()){
            mModel.orderRefundExpressUs(new RxObserver<OrderRefundExpressBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OrderRefundExpressBean bean) {
                    dismissDialog();
                    mView.OrderRefundExpressSuc(bean);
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
     * Arguments pass straight through in the same order the model puts them into its map. The
     * JsonElement reply is dropped, so success is signalled only by orderRefundUserShipSuc.
     */
    public void orderRefundUserShipUs(String order_refund_id,String express,String express_com,String express_sn){
        if (vmNotNull()){
            mModel.orderRefundUserShipUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.orderRefundUserShipSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },order_refund_id,express,express_com,express_sn);
        }
    }


}
