/*
 * Loads the member index through MemberModel and hands the MemberBean to MemberView.MemberSuc,
 * with a loading dialog around the request. The Disposable goes to addRxManager on subscription.
 * On either outcome the dialog is dismissed first.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.MemberBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MemberPresenter extends BasePresenter<MemberView, MemberModel> {
    public MemberPresenter(MemberView view) {
        super.setVM(view, new MemberModel());
    }

    public void memberIndexUs() {
        // A failed vmNotNull() check means no request and no callback.
        if (vmNotNull())
            mModel.memberIndexUs(new RxObserver<MemberBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(MemberBean bean) {
                    dismissDialog();
                    mView.MemberSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
    }
}
