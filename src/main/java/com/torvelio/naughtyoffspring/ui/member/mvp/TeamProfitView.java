/*
 * Receives the TeamProfitBean after TeamProfitPresenter's profit list request succeeds.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.TeamProfitBean;
import com.yang.base.mvp.BaseView;

public interface TeamProfitView extends BaseView {
    void TeamProfitSuc(TeamProfitBean bean);
}
