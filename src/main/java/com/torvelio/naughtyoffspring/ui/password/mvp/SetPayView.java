/*
 * Declares the single callback SetPayPresenter calls after a successful request.
 */
package com.torvelio.naughtyoffspring.ui.password.mvp;

import com.yang.base.mvp.BaseView;

public interface SetPayView extends BaseView {

    void SetPaySuc();
}
