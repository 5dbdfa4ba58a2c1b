/*
 * Binds a PayPasswordView to a new PayPasswordModel through setVM and defines no requests.
 */
package com.torvelio.naughtyoffspring.ui.password.mvp;

import com.yang.base.mvp.BasePresenter;

public class PayPasswordPresenter extends BasePresenter<PayPasswordView, PayPasswordModel> {
    public PayPasswordPresenter(PayPasswordView view) {
        super.setVM(view, new PayPasswordModel());
    }
}
