/*
 * Receives the allowance-detail page on success; errors never reach this callback.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.TeamProfitBean;
import com.yang.base.mvp.BaseView;

public interface AllowanceDetailView extends BaseView {

    void AllowanceDetailSuc(TeamProfitBean beans);

}
