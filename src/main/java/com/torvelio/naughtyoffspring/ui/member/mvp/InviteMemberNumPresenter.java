/*
 * Loads a page of invited members for a given type and delivers the InviteMemberNumBean to
 * InviteMemberNumView. The InviteMemberNumModel created in the constructor performs the request.
 * This class only wires the observer's dialog, disposal and result handling.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.InviteMemberNumBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class InviteMemberNumPresenter extends BasePresenter<InviteMemberNumView, InviteMemberNumModel> {
    public InviteMemberNumPresenter(InviteMemberNumView view) {
        super.setVM(view, new InviteMemberNumModel());
    }

    public void inviteUserListUs(String type, String page) {
        // Without a live view and model, vmNotNull() fails, and nothing is requested or reported.
        if (vmNotNull())
            mModel.inviteUserListUs(new RxObserver<InviteMemberNumBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(InviteMemberNumBean bean) {
                    dismissDialog();
                    mView.InviteMemberNumSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, type, page);
    }
}
