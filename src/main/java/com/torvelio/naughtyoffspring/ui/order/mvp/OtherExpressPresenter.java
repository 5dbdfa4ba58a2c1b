/*
 * Binds an OtherExpressView to a fresh OtherExpressModel through setVM and adds no requests of its
 * own.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.yang.base.mvp.BasePresenter;

public class OtherExpressPresenter extends BasePresenter<OtherExpressView, OtherExpressModel> {

    public OtherExpressPresenter(OtherExpressView view) {
        super.setVM(view, new OtherExpressModel());
    }
}
