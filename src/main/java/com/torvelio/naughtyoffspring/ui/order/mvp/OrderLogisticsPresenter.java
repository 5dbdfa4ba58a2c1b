/*
 * Loads logistics data for one order. When vmNotNull() holds, it passes an RxObserver and the
 * order id to OrderLogisticsModel. The observer registers its Disposable with addRxManager and
 * shows a dialog. It then dismisses the dialog before delivering the OrderLogisticsBean to the
 * view or passing the error to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.ui.order.bean.OrderLogisticsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OrderLogisticsPresenter extends BasePresenter<OrderLogisticsView,OrderLogisticsModel>{
    public OrderLogisticsPresenter(OrderLogisticsView vm) {
        super.setVM(vm, new OrderLogisticsModel());
    }

    /**
     * Only success reaches the view. Failure has no view callback and is reported through
     * showErrorMsg.
     */
    public void logisticsOrderUs(String order_id){
        if (vmNotNull()){
            mModel.logisticsOrderUs(new RxObserver<OrderLogisticsBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OrderLogisticsBean bean) {
                    dismissDialog();
                    mView.OrderLogisticsSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            },order_id);
        }
    }



}
