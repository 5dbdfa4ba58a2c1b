/*
 * Loads the coupon list filtered by a status value and hands the result to the view's
 * CouponListSuc, with a dialog shown during the request and showErrorMsg on failure.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.CouponListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class CouponListPresenter extends BasePresenter<CouponListView, CouponListModel> {
    public CouponListPresenter(CouponListView view) {
        super.setVM(view, new CouponListModel());
    }

    /**
     * status is forwarded as a String; nothing here checks or converts it.
     */
    public void couponListUs(String status) {
        if (vmNotNull()) {
            mModel.couponListUs(new RxObserver<CouponListBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(CouponListBean bean) {
                    dismissDialog();
                    mView.CouponListSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },status);
        }
    }
}
