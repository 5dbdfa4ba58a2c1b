/*
 * Requests a page of team profit records by type through TeamProfitModel and delivers the
 * TeamProfitBean to TeamProfitView. A dialog is shown while the call runs, and the error text is
 * shown if it fails.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.TeamProfitBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class TeamProfitPresenter extends BasePresenter<TeamProfitView, TeamProfitModel> {

    public TeamProfitPresenter(TeamProfitView mView) {
        super.setVM(mView, new TeamProfitModel());
    }

    /**
     * Both type and page are passed through as unchanged strings. Nothing happens when vmNotNull()
     * is false.
     */
    public void porfitDetailListUs(String type, String page) {
        if (vmNotNull()) {
            mModel.porfitDetailListUs(new RxObserver<TeamProfitBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(TeamProfitBean bean) {
                    dismissDialog();
                    mView.TeamProfitSuc(bean);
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
