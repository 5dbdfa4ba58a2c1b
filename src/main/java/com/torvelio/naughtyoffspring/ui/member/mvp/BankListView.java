/*
 * Success callbacks for listing cards and for unbinding one; the unbind callback carries no data.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.BankListBean;
import com.yang.base.mvp.BaseView;

public interface BankListView extends BaseView {

    void BankListSuc(BankListBean beans);

    void UntieBankCardSuc();

}
