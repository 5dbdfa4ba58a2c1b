/*
 * Callback through which OnlineOrderListSalePresenter delivers a loaded page of after-sale
 * records.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListSaleBean;
import com.yang.base.mvp.BaseView;

public interface OnlineOrderListSaleView extends BaseView {

    void OnlineOrderListSaleSuc(OnlineOrderListSaleBean bean);
}
