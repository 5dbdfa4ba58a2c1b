/*
 * Callback that receives the balance data after a successful recharge-info request.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.BalanceBean;
import com.yang.base.mvp.BaseView;

public interface BalanceView extends BaseView {
    void BalanceSuc(BalanceBean bean);
}
