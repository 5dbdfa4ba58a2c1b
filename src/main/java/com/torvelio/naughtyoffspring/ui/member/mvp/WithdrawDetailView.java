/*
 * Receives the withdrawal record page after WithdrawDetailPresenter's request succeeds.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.WithdrawDetailBean;
import com.yang.base.mvp.BaseView;

public interface WithdrawDetailView extends BaseView {
    void WithdrawDetailSuc(WithdrawDetailBean bean);
}
