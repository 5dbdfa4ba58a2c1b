/*
 * Sends the online order list request and the cancel, delete, confirm and pay actions offered from
 * that list. Every method fills its own map, merges it with mergeParam, sends it through the Api
 * singleton's service and subscribes the given observer; the class holds no state between calls.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListCommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class OnlineOrderListCommonModel extends BaseModel {

    /**
     * The tab's type goes out as status; the page size is fixed at ten.
     */
    public void onlineOrderListUs(RxObserver<OnlineOrderListCommonBean> observer, String user_id, String type, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("status", type);
        map.put("page", page);
        // The page size is the text "10"; the caller's page string goes out as given, so paging is
        // tracked by the caller.
        map.put("pagesize", "10");
        // Placed after the four puts so the merged map carries all of them.
        mergeParam(map);

        // The result is parsed as OnlineOrderListCommonBean, which extends the offline bean, so
        // its rows read the same way.
        Api.getInstance().mService.onlineOrderList(map).compose(RxSchedulers.io_mains()).subscribe(observer);
    }

    /**
     * These three actions send only order_id and deliver the untyped JsonElement response.
     */
    public void cancelOrderUs(RxObserver<JsonElement> observer, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        mergeParam(map);

        Api.getInstance().mService.cancelOrder(map).compose(RxSchedulers.io_mains()).subscribe(observer);
    }

    public void deleteOrderUs(RxObserver<JsonElement> observer, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        mergeParam(map);

        Api.getInstance().mService.deleteOrder(map).compose(RxSchedulers.io_mains()).subscribe(observer);
    }

    public void confirmOrderUs(RxObserver<JsonElement> observer, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        mergeParam(map);

        Api.getInstance().mService.confirmOrder(map).compose(RxSchedulers.io_mains()).subscribe(observer);
    }

    /**
     * Same request as OrdersCreateModel.paymentUs: trade_type is always "APP", and password is
     * empty unless the balance is used.
     */
    public void paymentUs(RxObserver<PaymentBean> observer, String order_sn, String payment, String password) {
        Map<String, String> map = new HashMap<>();
        // Payment names the order by order_sn rather than order_id.
        map.put("order_sn", order_sn);
        map.put("payment", payment);
        map.put("password", password);
        map.put("trade_type", "APP");
        mergeParam(map);

        Api.getInstance().mService.payment(map).compose(RxSchedulers.io_mains()).subscribe(observer);
    }
}
