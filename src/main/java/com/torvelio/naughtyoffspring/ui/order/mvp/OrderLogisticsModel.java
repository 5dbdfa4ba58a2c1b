/*
 * Asks the service for an order's logistics by order id and hands the parsed OrderLogisticsBean to
 * the caller's observer.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderLogisticsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class OrderLogisticsModel extends BaseModel{

    /**
     * logistics_order is a GET route, so the map goes out as the query string.
     */
    public void logisticsOrderUs(RxObserver<OrderLogisticsBean> rxObserver, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id",order_id);
        // Called last, after order_id is in the map, so the merged request includes it.
        mergeParam(map);
        Api.getInstance().mService.logisticsOrder(map).compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }
}
