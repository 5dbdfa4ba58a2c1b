/*
 * Callbacks PhoneLoginPresenter calls on success; the two send-code callbacks take no arguments
 * because their response bodies are discarded.
 */
package com.torvelio.naughtyoffspring.ui.login.mvp;

import com.torvelio.naughtyoffspring.ui.login.bean.BindMobileBean;
import com.torvelio.naughtyoffspring.ui.login.bean.PhoneLoginBean;
import com.yang.base.mvp.BaseView;

public interface PhoneLoginView extends BaseView {

    void bindSendCodeSuc();

    void PhoneLoginSuc(PhoneLoginBean bean);

    void bindMobileSuc(BindMobileBean bean);

    void loginSendCodeSuc();
}
