/*
 * Binds an ExpressListView to a new ExpressListModel through setVM, with no request methods of its
 * own.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.yang.base.mvp.BasePresenter;

public class ExpressListPresenter extends BasePresenter<ExpressListView,ExpressListModel>{
    public ExpressListPresenter(ExpressListView vm) {
        super.setVM(vm, new ExpressListModel());
    }
}
