/*
 * Sends a membership invite confirmation through InviteConfirmModel and reports the result to
 * InviteConfirmView, with a dialog shown while the request runs.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.InviteConfirmBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * PS:会员邀请
 */

public class InviteConfirmPresenter extends BasePresenter<InviteConfirmView, InviteConfirmModel> {
    /**
     * Each presenter builds its own InviteConfirmModel and hands it, with the view, to setVM.
     */
    public InviteConfirmPresenter(InviteConfirmView view) {
        super.setVM(view, new InviteConfirmModel());
    }
    /**
     * type and invite_code are passed to the model unchanged, after the observer; nothing is sent
     * unless vmNotNull() returns true.
     */
    public void inviteDealUs(String type,String invite_code) {
        if(vmNotNull()){
            mModel.inviteDealUs(new RxObserver<InviteConfirmBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    // The dialog opened here is closed in both onSuccess and onError before the
                    // view or the error message is updated.
                    showDialog();
                }

                @Override
                public void onSuccess(InviteConfirmBean bean) {
                    dismissDialog();
                    mView.InviteConfirmSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            } ,type,invite_code);
        }
    }
}
