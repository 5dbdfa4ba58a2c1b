/*
 * Sends an order-verify request for one order_goods_id through the shared Api service and hands
 * the RxObserver the result after RxSchedulers.io_mains() is applied.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderVerifyBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class OrderVerifyModel extends BaseModel {

    public void orderVerifyUs(RxObserver<OrderVerifyBean> observer, String order_goods_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_goods_id", order_goods_id);
        // The map goes through BaseModel.mergeParam before the request is built, so anything it
        // adds travels with order_goods_id.
        mergeParam(map);
        Api.getInstance().mService.orderVerify(map).compose(RxSchedulers.io_mains()).subscribe(observer);
    }
}
