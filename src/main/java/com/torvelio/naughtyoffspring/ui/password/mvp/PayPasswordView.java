/*
 * Declares a view contract with one callback that receives a PayPasswordBean result.
 */
package com.torvelio.naughtyoffspring.ui.password.mvp;

import com.torvelio.naughtyoffspring.ui.password.bean.PayPasswordBean;
import com.yang.base.mvp.BaseView;

public interface PayPasswordView extends BaseView {

    void PayPasswordSuc(PayPasswordBean bean);
}
