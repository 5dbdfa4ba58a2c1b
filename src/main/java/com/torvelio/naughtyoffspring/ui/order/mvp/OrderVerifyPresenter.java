/*
 * Drives the order-verify call. orderVerifyUs asks OrderVerifyModel to send the request and reacts
 * to its observer callbacks. It shows a dialog on subscribe and hides it on either outcome. It
 * then passes the bean to OrderVerifyView.OrderVerifySuc or the message to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.ui.order.bean.OrderVerifyBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OrderVerifyPresenter extends BasePresenter<OrderVerifyView, OrderVerifyModel> {

    public OrderVerifyPresenter(OrderVerifyView view) {
        super.setVM(view, new OrderVerifyModel());
    }

    public void orderVerifyUs(String order_goods_id) {
        // When vmNotNull fails the request is skipped entirely, so no dialog appears and no
        // callback fires.
        if (vmNotNull()) {
            mModel.orderVerifyUs(new RxObserver<OrderVerifyBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    // Registering the Disposable with addRxManager lets the base presenter keep
                    // track of this subscription.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OrderVerifyBean bean) {
                    // On both success and error the dialog is dismissed before the view is told
                    // the outcome.
                    dismissDialog();
                    mView.OrderVerifySuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, order_goods_id);
        }
    }
}
