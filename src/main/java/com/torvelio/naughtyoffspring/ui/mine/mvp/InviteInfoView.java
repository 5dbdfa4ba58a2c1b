/*
 * Receives the InviteInfoBean from InviteInfoPresenter after a successful invite-info request.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.InviteInfoBean;
import com.yang.base.mvp.BaseView;

/**
 * PS:会员邀请
 */

public interface InviteInfoView extends BaseView {
    void InviteInfoSuc(InviteInfoBean bean);
}
