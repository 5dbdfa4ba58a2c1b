/*
 * Success callbacks for loading refund shipping data and confirming the user's shipment.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundExpressBean;
import com.yang.base.mvp.BaseView;

public interface OrderRefundExpressView extends BaseView{

    void OrderRefundExpressSuc(OrderRefundExpressBean bean);

    void orderRefundUserShipSuc();
}
