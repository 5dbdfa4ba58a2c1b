/*
 * Binds a PayFailureView to a new PayFailureModel and adds no requests of its own.
 */
package com.torvelio.naughtyoffspring.ui.cart.mvp;

import com.yang.base.mvp.BasePresenter;

public class PayFailurePresenter extends BasePresenter<PayFailureView, PayFailureModel> {

    public PayFailurePresenter(PayFailureView payFailureView) {
        super.setVM(payFailureView, new PayFailureModel());
    }
}
