/*
 * Declares the single callback UpdatePayPresenter calls after a successful update.
 */
package com.torvelio.naughtyoffspring.ui.password.mvp;

import com.yang.base.mvp.BaseView;

public interface UpdatePayView extends BaseView {

    void UpdatePaySuc();
}
