/*
 * Callback through which ProfitDetailPresenter delivers a successfully loaded ProfitDetailBean.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.ProfitDetailBean;
import com.yang.base.mvp.BaseView;

public interface ProfitDetailView extends BaseView {
    void ProfitDetailSuc(ProfitDetailBean bean);
}
