package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListSaleBean;
import com.yang.base.mvp.BaseView;

/**
 * Receives the after-sale list page, typed as OnlineOrderListSaleBean, from
 * OfflineOrderListSalePresenter.
 */
public interface OfflineOrderListSaleView extends BaseView {


    void OfflineOrderListSaleSuc(OnlineOrderListSaleBean bean);
}
