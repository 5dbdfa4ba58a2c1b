/*
 * Callback that the order-verify presenter invokes with the bean when the request succeeds.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.ui.order.bean.OrderVerifyBean;
import com.yang.base.mvp.BaseView;

public interface OrderVerifyView extends BaseView {

    void OrderVerifySuc(OrderVerifyBean bean);
}
