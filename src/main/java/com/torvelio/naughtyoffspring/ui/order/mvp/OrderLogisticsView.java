/*
 * Receives the logistics bean once OrderLogisticsPresenter's request succeeds.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.ui.order.bean.OrderLogisticsBean;
import com.yang.base.mvp.BaseView;

public interface OrderLogisticsView extends BaseView{

    void OrderLogisticsSuc(OrderLogisticsBean bean);
}
