/*
 * Builds the refund-shipping requests: one fetches shipping data for a refund, the other submits
 * the user's return shipment. Each method fills a new HashMap with string fields and runs
 * BaseModel.mergeParam on it. It then calls the matching Api service method and subscribes the
 * supplied observer after composing RxSchedulers.io_mains().
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundExpressBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class OrderRefundExpressModel extends BaseModel{



    public void orderRefundExpressUs(RxObserver<OrderRefundExpressBean> rxObserver, String order_refund_id){
        Map<String, String> map  = new HashMap<>();
        map.put("order_refund_id",order_refund_id);
        mergeParam(map);
        Api.getInstance().mService.orderRefundExpress(map).compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    /**
     * Four fields share one map. HashMap accepts null values, so a null express, express_com or
     * express_sn is stored as-is rather than rejected here.
     */
    public void orderRefundUserShipUs(RxObserver<JsonElement> rxObserver, String order_refund_id,
                                      String express,String express_com,String express_sn){

        Map<String, String> map  = new HashMap<>();
        map.put("order_refund_id",order_refund_id);
        map.put("express",express);
        map.put("express_com",express_com);
        map.put("express_sn",express_sn);
        // mergeParam must follow all four puts so the merged map holds every field that gets sent.
        mergeParam(map);
        Api.getInstance().mService.orderRefundUserShip(map).compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }



}
