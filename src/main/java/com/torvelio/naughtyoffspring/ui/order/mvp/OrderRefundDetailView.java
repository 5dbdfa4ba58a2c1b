/*
 * Two success callbacks for the refund detail presenter; errors bypass this interface.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundDetailBean;
import com.yang.base.mvp.BaseView;

public interface OrderRefundDetailView extends BaseView{

    void OrderRefundDetailSuc(OrderRefundDetailBean bean);

    void orderRefundCancelSuc();
}
