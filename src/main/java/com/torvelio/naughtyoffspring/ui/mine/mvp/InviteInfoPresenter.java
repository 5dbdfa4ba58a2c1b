/*
 * Requests invite information through InviteInfoModel and forwards the InviteInfoBean to
 * InviteInfoView, showing a dialog while the request runs.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.InviteInfoBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * PS:会员邀请
 */

public class InviteInfoPresenter extends BasePresenter<InviteInfoView, InviteInfoModel> {
    public InviteInfoPresenter(InviteInfoView view) {
        super.setVM(view, new InviteInfoModel());
    }
    public void inviteInfoUs() {
        // When this check fails, the call is skipped and the view gets neither a success nor an
        // error callback.
        if(vmNotNull()){
            mModel.inviteInfoUs(new RxObserver<InviteInfoBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    // addRxManager registers the subscription and the dialog opens; each outcome
                    // below calls dismissDialog first, then reports to the view.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(InviteInfoBean bean) {
                    dismissDialog();
                    mView.InviteInfoSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
