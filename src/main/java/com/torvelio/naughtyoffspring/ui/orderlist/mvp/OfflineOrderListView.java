/*
 * Callback that gives the view one OfflineOrderListBean page.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.torvelio.naughtyoffspring.ui.orderlist.bean.OfflineOrderListBean;
import com.yang.base.mvp.BaseView;

public interface OfflineOrderListView extends BaseView {

    void OfflineOrderListSuc(OfflineOrderListBean common);
}
