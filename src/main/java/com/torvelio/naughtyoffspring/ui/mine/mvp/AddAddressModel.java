/*
 * Sends three address requests through Api's service: add, edit and detail. Each builds a fresh
 * HashMap of the arguments under fixed keys, passes it to mergeParam, hands it to the matching
 * service call and subscribes the caller's RxObserver. Results therefore arrive only through that
 * observer, and the methods return nothing. No map is kept between calls.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.AddAddressBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.AddressDetailBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Add, edit and detail requests of one address.
 */
public class AddAddressModel extends BaseModel {

    /**
     * All seven values are put under their fixed keys.
     */
    public void addAddressUs(RxObserver<AddAddressBean> observer, String status, String shperson, String mobile,
                             String province, String city, String county, String detail_info) {
        // A HashMap accepts null values, so a null argument is still put under its key; its
        // iteration order also differs from the order of the puts.
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("shperson", shperson);
        map.put("mobile", mobile);
        map.put("province", province);
        map.put("city", city);
        map.put("county", county);
        map.put("detail_info", detail_info);
        // mergeParam runs only after the last put, so it works on the complete map; moving it
        // above a put would leave that key out of whatever it does.
        mergeParam(map);
        Api.getInstance().mService.addAddress(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    /**
     * The same fields as addAddressUs plus address_id, sent to edit_address.
     */
    public void editAddressUs(RxObserver<AddAddressBean> observer, String status, String address_id, String shperson,
                              String mobile, String province, String city, String county, String detail_info) {
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("address_id", address_id);
        map.put("shperson", shperson);
        map.put("mobile", mobile);
        map.put("province", province);
        map.put("city", city);
        map.put("county", county);
        map.put("detail_info", detail_info);
        mergeParam(map);
        Api.getInstance().mService.editAddress(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    public void addressDetailUs(RxObserver<AddressDetailBean> observer, String address_id) {
        Map<String, String> map = new HashMap<>();
        map.put("address_id", address_id);
        mergeParam(map);
        Api.getInstance().mService.addressDetail(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }
}
