/*
 * Builds the two refund-detail requests, show and cancel. Each one puts order_refund_id into a new
 * HashMap and passes the map through BaseModel.mergeParam. It then sends the map to the matching
 * Api service method and subscribes the caller's observer to the stream composed with
 * RxSchedulers.io_mains().
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundDetailBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class OrderRefundDetailModel extends BaseModel{



    public void orderRefundShowUs(RxObserver<OrderRefundDetailBean> rxObserver,String order_refund_id){
        Map<String, String> map = new HashMap<>();
        map.put("order_refund_id",order_refund_id);
        // mergeParam runs after the id is put, so whatever it adds lands in the same map that goes
        // to the service.
        mergeParam(map);
        Api.getInstance().mService.orderRefundShow(map).compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    public void orderRefundCancelUs(RxObserver<JsonElement> rxObserver,String order_refund_id){
        Map<String, String> map = new HashMap<>();
        map.put("order_refund_id",order_refund_id);
        mergeParam(map);
        // The cancel response is typed as a raw JsonElement because callers use only the fact that
        // it succeeded.
        Api.getInstance().mService.orderRefundCancel(map).compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }


}
