/*
 * Receives a successfully loaded page of recharge records from BalanceListPresenter.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.BalanceListBean;
import com.yang.base.mvp.BaseView;

public interface BalanceListView extends BaseView {
    void BalanceListSuc(BalanceListBean bean);
}
