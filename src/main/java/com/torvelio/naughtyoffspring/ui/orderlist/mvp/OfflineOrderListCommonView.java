/*
 * Callbacks that OfflineOrderListCommonPresenter calls: one carries the list page, three report
 * successful order actions, and two report the payment result.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OfflineOrderListCommonBean;
import com.yang.base.mvp.BaseView;

public interface OfflineOrderListCommonView extends BaseView {
    void OfflineOrderListCommonSuc(OfflineOrderListCommonBean bean);

    void CancelOrderSuc();

    void DeleteOrderSuc();

    void ConfirmOrderSuc();

    void PaymentSuc(PaymentBean bean);

    void PaymentFail(String msg);
}
