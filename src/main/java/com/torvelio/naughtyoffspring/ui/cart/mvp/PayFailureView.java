/*
 * View contract with one callback, PayFailureSuc, which takes a PayFailureBean that has no fields.
 */
package com.torvelio.naughtyoffspring.ui.cart.mvp;

import com.torvelio.naughtyoffspring.ui.cart.bean.PayFailureBean;
import com.yang.base.mvp.BaseView;

/**
 * ClassName : PayFailureView
 */

public interface PayFailureView extends BaseView {
    void PayFailureSuc(PayFailureBean payFailureBean);
}
