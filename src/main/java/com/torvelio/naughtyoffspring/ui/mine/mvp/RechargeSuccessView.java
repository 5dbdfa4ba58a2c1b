/*
 * Declares RechargeSuccessSuc for a RechargeSuccessBean; RechargeSuccessPresenter does not call
 * it.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.RechargeSuccessBean;
import com.yang.base.mvp.BaseView;

/**
 * PS:充值成功
 */

public interface RechargeSuccessView extends BaseView {
    void RechargeSuccessSuc(RechargeSuccessBean bean);
}
