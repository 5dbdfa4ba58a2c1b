/*
 * Callback that InviteConfirmPresenter calls with the InviteConfirmBean once the invite request
 * succeeds.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.InviteConfirmBean;
import com.yang.base.mvp.BaseView;

/**
 * PS:会员邀请
 */

public interface InviteConfirmView extends BaseView {
    void InviteConfirmSuc(InviteConfirmBean bean);
}
