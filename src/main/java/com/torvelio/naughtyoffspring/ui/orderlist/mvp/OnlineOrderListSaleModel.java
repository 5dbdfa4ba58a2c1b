/*
 * Builds the after-sale list request and subscribes the caller's observer with the schedulers from
 * RxSchedulers.io_mains().
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListSaleBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class OnlineOrderListSaleModel extends BaseModel {

    /**
     * Puts user_id, item_type and page into a map, passes it through mergeParam, then calls
     * orderListSale. The observer gets an OnlineOrderListSaleBean or an error.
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
