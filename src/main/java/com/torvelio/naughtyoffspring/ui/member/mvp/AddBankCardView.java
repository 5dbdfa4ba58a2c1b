/*
 * Success callbacks for the add-bank-card presenter; failures never reach these methods, because
 * the presenter shows an error message instead.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.AddBankCardBean;
import com.yang.base.mvp.BaseView;

public interface AddBankCardView extends BaseView {

    void GetBankListSuc(AddBankCardBean beans);

    void AddBankCardSuc();

}
