/*
 * Sends an invite-code action, given by a type and the code itself, and delivers the returned
 * InviteConfirmBean to the view's InviteCodeSuc, with the same dialog and error-message handling
 * as the other presenters.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.InviteConfirmBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class InviteCodePresenter extends BasePresenter<InviteCodeView, InviteCodeModel> {
    public InviteCodePresenter(InviteCodeView view) {
        super.setVM(view, new InviteCodeModel());
    }

    /**
     * type comes first and invite_code second in the model call; both are Strings, so swapping
     * them would still compile.
     */
    public void inviteDealUs(String type, String invite_code) {
        if (vmNotNull()) {
            mModel.inviteDealUs(new RxObserver<InviteConfirmBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(InviteConfirmBean bean) {
                    dismissDialog();
                    mView.InviteCodeSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, type, invite_code);
        }
    }
}
