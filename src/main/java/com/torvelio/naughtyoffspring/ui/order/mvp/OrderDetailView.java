/*
 * Callbacks OrderDetailPresenter invokes: one success method per request, and failure methods only
 * for the detail load and payment, since other errors use showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderDetailBean;
import com.yang.base.mvp.BaseView;

public interface OrderDetailView extends BaseView {

    void OrderDetailSuc(OrderDetailBean bean);

    void OrderDetailFailure(String msg);

    void CancelOrderSuc();

    void DeleteOrderSuc();

    void ConfirmOrderSuc();

    void PaymentSuc(PaymentBean bean);

    void PaymentFail(String msg);

}
