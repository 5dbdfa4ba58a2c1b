/*
 * The invited-member list arrives here only on success; errors are shown by the presenter instead.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.InviteMemberNumBean;
import com.yang.base.mvp.BaseView;

public interface InviteMemberNumView extends BaseView {

    void InviteMemberNumSuc(InviteMemberNumBean beans);

}
