/*
 * Callback for a loaded OnlineOrderListBean, on top of the members inherited from BaseView.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListBean;
import com.yang.base.mvp.BaseView;

public interface OnlineOrderListView extends BaseView {

    void OnlineOrderListSuc(OnlineOrderListBean bean);
}
