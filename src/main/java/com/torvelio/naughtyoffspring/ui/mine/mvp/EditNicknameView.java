/*
 * Declares the nickname-edit success callback, whose EditNicknameBean argument has no members.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.EditNicknameBean;
import com.yang.base.mvp.BaseView;

public interface EditNicknameView extends BaseView {
    void EditNicknameSuc(EditNicknameBean bean);
}
