/*
 * Callback receiving the BankListBean once SelectBankCardPresenter's bank list request succeeds.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.BankListBean;
import com.yang.base.mvp.BaseView;

public interface SelectBankCardView extends BaseView {
    void SelectBankCardSuc(BankListBean bean);
}
