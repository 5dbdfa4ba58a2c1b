/*
 * Issues the list, delete and set-default requests for addresses. Each method fills a new map,
 * runs mergeParam on it and subscribes the given observer to the service call. Delete and
 * set-default take a JsonElement reply, so the caller reads the raw JSON itself instead of a bean.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.AddressListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Address list, delete and default-address requests.
 */
public class AddressListModel extends BaseModel {

    /**
     * The page size is fixed at ten, so callers choose only the page number.
     */
    public void addressListUs(RxObserver<AddressListBean> observer, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        // For page "2" the map becomes page=2, pagesize=10; the size can change only by editing
        // this line.
        map.put("pagesize", "10");
        mergeParam(map);
        Api.getInstance().mService.addressList(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    public void delAddressUs(RxObserver<JsonElement> observer, String address_id) {
        Map<String, String> map = new HashMap<>();
        // address_id is the only key, so the request names the address by its id alone.
        map.put("address_id", address_id);
        mergeParam(map);
        Api.getInstance().mService.delAddress(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    /**
     * Makes the given address the default one.
     */
    public void setAddressUs(RxObserver<JsonElement> observer, String address_id) {
        Map<String, String> map = new HashMap<>();
        map.put("address_id", address_id);
        mergeParam(map);
        Api.getInstance().mService.setAddress(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
