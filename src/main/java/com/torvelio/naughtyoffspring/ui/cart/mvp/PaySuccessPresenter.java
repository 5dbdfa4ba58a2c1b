/*
 * Binds a PaySuccessView to a new PaySuccessModel and adds no requests of its own.
 */
package com.torvelio.naughtyoffspring.ui.cart.mvp;

import com.yang.base.mvp.BasePresenter;

public class PaySuccessPresenter extends BasePresenter<PaySuccessView, PaySuccessModel> {

    public PaySuccessPresenter(PaySuccessView paySuccessView) {
        super.setVM(paySuccessView, new PaySuccessModel());
    }
}
