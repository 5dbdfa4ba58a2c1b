/*
 * Receives the RechargeBean from RechargePresenter after a successful payment request.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.RechargeBean;
import com.yang.base.mvp.BaseView;

/**
 * PS:充值
 */

public interface RechargeView extends BaseView {
    void RechargeSuc(RechargeBean bean);
}
