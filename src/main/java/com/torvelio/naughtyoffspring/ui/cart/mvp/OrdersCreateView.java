/*
 * Callbacks for OrdersCreatePresenter. Creation and payment each have a success and a failure
 * method, while storing has only a success method.
 */
package com.torvelio.naughtyoffspring.ui.cart.mvp;

import com.torvelio.naughtyoffspring.ui.cart.bean.OrderStoreBean;
import com.torvelio.naughtyoffspring.ui.cart.bean.OrdersCreateBean;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.yang.base.mvp.BaseView;

/**
 * ClassName : OrdersCreateView
 */

public interface OrdersCreateView extends BaseView {
    void OrdersCreateSuc(OrdersCreateBean ordersCreateBean);

    void OrdersCreateFail(String msg);

    void OrdersStoreSuc(OrderStoreBean orderStoreBean);

    void PaymentSuc(PaymentBean paymentBean);

    void PaymentFail(String msg);
}
