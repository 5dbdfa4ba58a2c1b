/*
 * Callback through which LoginSelectPresenter hands over a successful login's LoginSelectBean.
 */
package com.torvelio.naughtyoffspring.ui.login.mvp;

import com.torvelio.naughtyoffspring.ui.login.bean.LoginSelectBean;
import com.yang.base.mvp.BaseView;

public interface LoginSelectView extends BaseView {

    void LoginSelectSuc(LoginSelectBean bean);
}
