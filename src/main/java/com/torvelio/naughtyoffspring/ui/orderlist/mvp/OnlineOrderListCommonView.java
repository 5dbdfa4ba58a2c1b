/*
 * Callbacks that OnlineOrderListCommonPresenter calls: one carries the list page, three confirm
 * order actions, and two carry the payment result.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListCommonBean;
import com.yang.base.mvp.BaseView;

public interface OnlineOrderListCommonView extends BaseView {
    void OnlineOrderListCommonSuc(OnlineOrderListCommonBean bean);

    void CancelOrderSuc();

    void DeleteOrderSuc();

    void ConfirmOrderSuc();

    void PaymentSuc(PaymentBean bean);

    void PaymentFail(String msg);
}
