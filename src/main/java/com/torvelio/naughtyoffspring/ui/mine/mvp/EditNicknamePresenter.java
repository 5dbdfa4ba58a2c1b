/*
 * Only connects the nickname view to a new EditNicknameModel; it defines no request methods of its
 * own.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.yang.base.mvp.BasePresenter;

public class EditNicknamePresenter extends BasePresenter<EditNicknameView, EditNicknameModel> {
    public EditNicknamePresenter(EditNicknameView view) {
        super.setVM(view, new EditNicknameModel());
    }
}
