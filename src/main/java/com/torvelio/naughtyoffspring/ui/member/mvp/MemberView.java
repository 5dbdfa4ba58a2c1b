/*
 * Receives the member index on success; failures bypass this callback.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.MemberBean;
import com.yang.base.mvp.BaseView;

public interface MemberView extends BaseView {

    void MemberSuc(MemberBean beans);

}
