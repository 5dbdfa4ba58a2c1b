/*
 * Runs the refund application flow for an OrderRefundView: start a refund for an order item,
 * upload images, and store the refund. Each method runs only when vmNotNull() holds and passes an
 * RxObserver to OrderRefundModel. The observer registers its Disposable with addRxManager and
 * calls showDialog. On success it calls dismissDialog and then the matching view callback. On
 * error it calls dismissDialog and then showErrorMsg. The presenter keeps no state between calls,
 * so the caller must carry the uploaded image list into orderRefundStoreUs.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundStoreBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class OrderRefundPresenter extends BasePresenter<OrderRefundView,OrderRefundModel>{
    public OrderRefundPresenter(OrderRefundView vm) {
        super.setVM(vm, new OrderRefundModel());
    }

    /**
     * Starts a refund for one order item and delivers the OrderRefundBean to OrderRefundSuc.
     */
    public void orderRefundCreateUs(String order_goods_id){
        if (vmNotNull()){
            mModel.orderRefundCreateUs(new RxObserver<OrderRefundBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OrderRefundBean bean) {
                    dismissDialog();
                    mView.OrderRefundSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },order_goods_id);
        }
    }

    /**
     * The List<String> passed to uploadImgSuc has the same type as orderRefundStoreUs's cover_img.
     * Nothing here stores it, so the view must hold it and pass it on.
     */
    public void uploadImgUs(List<File> file) {
        if (vmNotNull()){
            mModel.uploadImgUs(new RxObserver<List<String>>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(List<String> bean) {
                    dismissDialog();
                    mView.uploadImgSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },file);
        }
    }

    /**
     * Arguments pass through unchanged, and cover_img travels beside the parameter map. Success
     * hands back the OrderRefundStoreBean, which carries order_refund_id.
     */
    public void orderRefundStoreUs(String order_goods_id, String reason,
                                   String content, List<String> cover_img) {
        if (vmNotNull()){
            mModel.orderRefundStoreUs(new RxObserver<OrderRefundStoreBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OrderRefundStoreBean bean) {
                    dismissDialog();
                    mView.orderRefundStoreSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },order_goods_id,reason,content,cover_img);
        }
    }


}
