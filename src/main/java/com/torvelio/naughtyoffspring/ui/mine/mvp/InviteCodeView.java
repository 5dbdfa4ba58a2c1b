/*
 * Receives the confirmation bean returned after an invite-code request succeeds.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.InviteConfirmBean;
import com.yang.base.mvp.BaseView;

public interface InviteCodeView extends BaseView {
    void InviteCodeSuc(InviteConfirmBean bean);
}
