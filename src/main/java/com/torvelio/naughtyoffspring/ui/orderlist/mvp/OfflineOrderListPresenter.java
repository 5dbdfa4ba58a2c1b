/*
 * Links OfflineOrderListView to an OfflineOrderListModel and has no request methods of its own.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.yang.base.mvp.BasePresenter;

public class OfflineOrderListPresenter extends BasePresenter<OfflineOrderListView, OfflineOrderListModel> {

    public OfflineOrderListPresenter(OfflineOrderListView view) {
        super.setVM(view, new OfflineOrderListModel());
    }
}
