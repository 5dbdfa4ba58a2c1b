/*
 * Builds the request for the after-sale list and runs it on the schedulers from
 * RxSchedulers.io_mains(). It uses the same endpoint and keys as OnlineOrderListSaleModel.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListSaleBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class OfflineOrderListSaleModel extends BaseModel {

    /**
     * The map carries user_id, item_type and page, and mergeParam(map) runs before the call is
     * made. The given observer receives the parsed OnlineOrderListSaleBean.
     */
    public void orderListSaleUs(RxObserver<OnlineOrderListSaleBean> observer, String user_id, String item_type, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("item_type", item_type);
        map.put("page", page);
        mergeParam(map);

        Api.getInstance().mService.orderListSale(map).compose(RxSchedulers.io_mains()).subscribe(observer);
    }
}
