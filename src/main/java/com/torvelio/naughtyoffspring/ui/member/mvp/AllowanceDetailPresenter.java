/*
 * Fetches one page of allowance details by type and page, then hands the TeamProfitBean to
 * AllowanceDetailView.AllowanceDetailSuc. The request goes through the AllowanceDetailModel built
 * in the constructor with the view. A dialog is shown on subscription and dismissed on either
 * outcome.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.TeamProfitBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AllowanceDetailPresenter extends BasePresenter<AllowanceDetailView, AllowanceDetailModel> {
    public AllowanceDetailPresenter(AllowanceDetailView view) {
        super.setVM(view, new AllowanceDetailModel());
    }

    /**
     * type and page are passed on unchanged as Strings; nothing here checks them for null or
     * range, so their validity rests with the caller.
     */
    public void porfitDetailListUs(String type, String page) {
        if (vmNotNull())
            mModel.porfitDetailListUs(new RxObserver<TeamProfitBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(TeamProfitBean bean) {
                    dismissDialog();
                    mView.AllowanceDetailSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, type, page);
    }
}
