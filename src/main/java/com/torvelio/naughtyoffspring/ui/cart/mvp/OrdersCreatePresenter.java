/*
 * Relays order creation, order storing and payment between OrdersCreateView and a model built in
 * the constructor. Each public method runs only when vmNotNull holds. Its observer adds the
 * Disposable through addRxManager, shows the dialog, and dismisses it on both outcomes. Failures
 * are routed differently: creation errors go to OrdersCreateFail and payment errors go to
 * PaymentFail. Store errors go only to showErrorMsg, so the view gets no store-failure callback.
 */
package com.torvelio.naughtyoffspring.ui.cart.mvp;

import com.torvelio.naughtyoffspring.ui.cart.bean.OrderStoreBean;
import com.torvelio.naughtyoffspring.ui.cart.bean.OrdersCreateBean;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrdersCreatePresenter extends BasePresenter<OrdersCreateView, OrdersCreateModel> {

    public OrdersCreatePresenter(OrdersCreateView ordersCreateView) {
        super.setVM(ordersCreateView, new OrdersCreateModel());
    }

    /**
     * Both creation methods report to the same OrdersCreateSuc and OrdersCreateFail callbacks, so
     * the view cannot tell which one started the request.
     */
    public void ordersCreateUs(List<String> cart_ids) {
        if (vmNotNull()) {
            mModel.ordersCreateUs(new RxObserver<OrdersCreateBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OrdersCreateBean bean) {
                    dismissDialog();
                    mView.OrdersCreateSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    mView.OrdersCreateFail(msg);
                }
            }, cart_ids);
        }
    }

    /**
     * nums is a String and is sent as given; no check on the count happens here.
     */
    public void ordersCreateDirUs(String goods_id, String option_id, String nums) {
        if (vmNotNull()) {
            mModel.ordersCreateDirUs(new RxObserver<OrdersCreateBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OrdersCreateBean bean) {
                    dismissDialog();
                    mView.OrdersCreateSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    mView.OrdersCreateFail(msg);
                }
            }, goods_id, option_id, nums);
        }
    }

    /**
     * Both store overloads finish in OrdersStoreSuc, passing the stored order's number and amount.
     */
    public void ordersStoreUs(List<String> cart_ids, String address_id, String contact_name, String contact_mobile, String remark, String coupon_id) {
        if (vmNotNull()) {
            mModel.ordersStoreUs(new RxObserver<OrderStoreBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OrderStoreBean bean) {
                    // dismissDialog runs before the callback, so the dialog is gone even if the
                    // view starts another request from inside it.
                    dismissDialog();
                    mView.OrdersStoreSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, cart_ids, address_id, contact_name, contact_mobile, remark, coupon_id);
        }
    }

    /**
     * Arguments are forwarded in exactly the order the model overload expects. Swapping two String
     * arguments would still compile but would send the wrong fields.
     */
    public void ordersStoreUs(String address_id, String contact_name, String contact_mobile, String remark, String coupon_id, String is_set_meal, String goods_id, String option_id, String nums) {
        if (vmNotNull()) {
            mModel.ordersStoreUs(new RxObserver<OrderStoreBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OrderStoreBean bean) {
                    dismissDialog();
                    mView.OrdersStoreSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, address_id, contact_name, contact_mobile, remark, coupon_id, is_set_meal, goods_id, option_id, nums);
        }
    }

    /**
     * password is forwarded unchanged to the model, which sends it together with trade_type APP.
     */
    public void paymentUs(String order_sn, String payment, String password) {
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
                    // The message goes to PaymentFail, so the view decides what to show rather
                    // than the base error display.
                    mView.PaymentFail(msg);
                }
            }, order_sn, payment, password);
        }
    }
}
