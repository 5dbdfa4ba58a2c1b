/*
 * Handles the address list screen's three requests: fetching a page of addresses, deleting an
 * address and setting one by id through setAddressUs. All three share the same observer pattern:
 * dialog on subscribe, dismissal on any result, then a view callback or showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.mine.bean.AddressListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AddressListPresenter extends BasePresenter<AddressListView, AddressListModel> {
    public AddressListPresenter(AddressListView view) {
        super.setVM(view, new AddressListModel());
    }

    /**
     * page is passed on as the String it was given; nothing here parses or checks it.
     */
    public void addressListUs(String page) {
        if (vmNotNull()) {
            mModel.addressListUs(new RxObserver<AddressListBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(AddressListBean bean) {
                    dismissDialog();
                    mView.AddressListSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    // Errors reach the screen only as a message through showErrorMsg; none of the
                    // AddressListView methods sees them.
                    showErrorMsg(msg);
                }
            }, page);
        }
    }

    /**
     * The reply is read as a raw JsonElement and ignored, and the view is told of success with no
     * data, so an updated list has to be fetched again, for example through addressListUs.
     */
    public void delAddressUs(String address_id) {
        if (vmNotNull()) {
            mModel.delAddressUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.delAddressSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, address_id);
        }
    }

    /**
     * Like delAddressUs, ignores the reply body and only calls setAddressSuc on success.
     */
    public void setAddressUs(String address_id) {
        if (vmNotNull()) {
            mModel.setAddressUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.setAddressSuc();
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
