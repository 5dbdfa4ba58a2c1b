/*
 * Fetches a page of invited members, filtered by type, and passes the InviteMemberNumBean to
 * TeamMemberNumView. The view and a new TeamMemberNumModel are given to setVM in the constructor,
 * before inviteUserListUs can be called.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.InviteMemberNumBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class TeamMemberNumPresenter extends BasePresenter<TeamMemberNumView, TeamMemberNumModel> {

    public TeamMemberNumPresenter(TeamMemberNumView mView) {
        super.setVM(mView, new TeamMemberNumModel());
    }

    public void inviteUserListUs(String type, String page) {
        if (vmNotNull()) {
            mModel.inviteUserListUs(new RxObserver<InviteMemberNumBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    // The Disposable goes to addRxManager before the dialog is shown. onSuccess
                    // and onError each dismiss that dialog before reporting.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(InviteMemberNumBean bean) {
                    dismissDialog();
                    mView.TeamMemberNumSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, type, page);
        }
    }
}
