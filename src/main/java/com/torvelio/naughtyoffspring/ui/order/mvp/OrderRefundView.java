/*
 * Success callbacks for the three refund-application steps; failures are shown through
 * showErrorMsg instead.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundStoreBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface OrderRefundView extends BaseView{

    void OrderRefundSuc(OrderRefundBean bean);

    /**
     * Receives the list of strings returned by the upload request.
     */
    void uploadImgSuc(List<String> bean);

    void orderRefundStoreSuc(OrderRefundStoreBean bean);

}
