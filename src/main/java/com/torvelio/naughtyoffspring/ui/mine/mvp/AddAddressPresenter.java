/*
 * Runs three address requests against one model: creating an address, editing an existing one and
 * loading one address's details. Each method builds an observer that calls showDialog when the
 * request subscribes, dismisses it on either result and then calls the view or showErrorMsg.
 * Creating and editing both report through AddAddressSuc, so the view cannot tell from the
 * callback alone which of the two finished.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.AddAddressBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.AddressDetailBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AddAddressPresenter extends BasePresenter<AddAddressView, AddAddressModel> {
    public AddAddressPresenter(AddAddressView view) {
        super.setVM(view, new AddAddressModel());
    }

    /**
     * Forwards every argument to the model in the same order; because all seven are Strings, a
     * swapped pair would still compile, so keep this order aligned with the model's addAddressUs.
     */
    public void addAddressUs(String status, String shperson, String mobile, String province, String city, String county, String detail_info) {
        if (vmNotNull()) {
            mModel.addAddressUs(new RxObserver<AddAddressBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(AddAddressBean bean) {
                    dismissDialog();
                    mView.AddAddressSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, status, shperson, mobile, province, city, county, detail_info);
        }
    }

    /**
     * Same flow as addAddressUs plus address_id, which goes second, right after status, in the
     * model call.
     */
    public void editAddressUs(String status, String address_id, String shperson, String mobile, String province, String city, String county, String detail_info) {
        if (vmNotNull()) {
            mModel.editAddressUs(new RxObserver<AddAddressBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(AddAddressBean bean) {
                    dismissDialog();
                    mView.AddAddressSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, status, address_id, shperson, mobile, province, city, county, detail_info);
        }
    }

    /**
     * Loads one address by its id and reports to addressDetailSuc rather than AddAddressSuc.
     */
    public void addressDetailUs(String address_id) {
        if (vmNotNull()) {
            mModel.addressDetailUs(new RxObserver<AddressDetailBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(AddressDetailBean bean) {
                    dismissDialog();
                    mView.addressDetailSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, address_id);
        }
    }
}
