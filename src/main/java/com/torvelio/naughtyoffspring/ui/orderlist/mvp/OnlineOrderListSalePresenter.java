/*
 * Runs the after-sale list request for its view: the model sends it, and the observer shows a
 * loading dialog when subscribed, then passes the bean to the view on success or shows the message
 * on error, dismissing the dialog in either case.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListSaleBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * Loads the online after-sale orders.
 */
public class OnlineOrderListSalePresenter extends BasePresenter<OnlineOrderListSaleView, OnlineOrderListSaleModel> {

    public OnlineOrderListSalePresenter(OnlineOrderListSaleView view) {
        super.setVM(view, new OnlineOrderListSaleModel());
    }

    /**
     * item_type goes to the model unchanged as its third argument.
     */
    public void orderListSaleUs(final String user_id, final String item_type, final String page) {
        // When vmNotNull is false, no request is sent and the view gets no callback.
        if (vmNotNull()) {
            mModel.orderListSaleUs(new RxObserver<OnlineOrderListSaleBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OnlineOrderListSaleBean bean) {
                    dismissDialog();
                    mView.OnlineOrderListSaleSuc(bean);
                }


                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, user_id, item_type, page);
        }
    }
}
