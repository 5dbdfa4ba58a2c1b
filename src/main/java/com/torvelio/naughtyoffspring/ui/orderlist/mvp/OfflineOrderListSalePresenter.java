/*
 * Loads after-sale list pages through OfflineOrderListSaleModel and passes each parsed
 * OnlineOrderListSaleBean to OfflineOrderListSaleView.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListSaleBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OfflineOrderListSalePresenter extends BasePresenter<OfflineOrderListSaleView, OfflineOrderListSaleModel> {

    public OfflineOrderListSalePresenter(OfflineOrderListSaleView view) {
        super.setVM(view, new OfflineOrderListSaleModel());
    }

    /**
     * Does nothing when vmNotNull() fails. Otherwise it tracks the Disposable and shows the dialog
     * on subscribe, closes the dialog on either result, and then calls OfflineOrderListSaleSuc or
     * showErrorMsg.
     */
    public void orderListSaleUs(final String user_id, final String item_type, final String page) {
        if (vmNotNull()) {
            mModel.orderListSaleUs(new RxObserver<OnlineOrderListSaleBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OnlineOrderListSaleBean bean) {
                    dismissDialog();
                    mView.OfflineOrderListSaleSuc(bean);
                }


                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, user_id, item_type, page);
        }
    }
}
