/*
 * Links OnlineOrderListView to an OnlineOrderListModel and has no request methods of its own.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.yang.base.mvp.BasePresenter;

public class OnlineOrderListPresenter extends BasePresenter<OnlineOrderListView, OnlineOrderListModel> {

    public OnlineOrderListPresenter(OnlineOrderListView view) {
        super.setVM(view, new OnlineOrderListModel());
    }
}
