/*
 * Receives the profit introduction on success; errors go through the presenter instead.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.ProfitAboutBean;
import com.yang.base.mvp.BaseView;

public interface ProfitAboutView extends BaseView {

    void ProfitAboutSuc(ProfitAboutBean beans);

}
