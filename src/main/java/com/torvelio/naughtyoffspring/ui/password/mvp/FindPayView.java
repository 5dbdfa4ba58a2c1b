/*
 * Declares the callbacks FindPayPresenter calls when either of its two requests succeeds.
 */
package com.torvelio.naughtyoffspring.ui.password.mvp;

import com.yang.base.mvp.BaseView;

public interface FindPayView extends BaseView {

    void FindPaySuc();
    void sendCodeSuc();
}
