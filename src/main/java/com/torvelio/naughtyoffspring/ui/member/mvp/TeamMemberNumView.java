/*
 * Receives the InviteMemberNumBean after TeamMemberNumPresenter's invited-member request succeeds.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.InviteMemberNumBean;
import com.yang.base.mvp.BaseView;

public interface TeamMemberNumView extends BaseView {
    void TeamMemberNumSuc(InviteMemberNumBean bean);
}
