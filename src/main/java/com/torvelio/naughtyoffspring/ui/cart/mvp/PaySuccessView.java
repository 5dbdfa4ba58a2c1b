/*
 * View contract with one callback, PaySuccessSuc, which takes a PaySuccessBean that has no fields.
 */
package com.torvelio.naughtyoffspring.ui.cart.mvp;

import com.torvelio.naughtyoffspring.ui.cart.bean.PaySuccessBean;
import com.yang.base.mvp.BaseView;

/**
 * ClassName : PaySuccessView
 */

public interface PaySuccessView extends BaseView {
    void PaySuccessSuc(PaySuccessBean paySuccessBean);
}
