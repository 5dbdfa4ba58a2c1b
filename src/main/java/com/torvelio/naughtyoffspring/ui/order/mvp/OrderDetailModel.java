/*
 * Each method builds a fresh string map of request fields, lets BaseModel.mergeParam add to it,
 * then sends it through the service held by the Api singleton and subscribes the caller's
 * RxObserver, which alone receives the result or the error. The class keeps no fields, so its
 * calls share no state and may run in any order or overlap.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderDetailBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Detail of one order and the actions on it: cancel, delete, confirm receipt and pay.
 */
public class OrderDetailModel extends BaseModel{

    /**
     * Only order_id is sent; the parsed OrderDetailBean goes to the observer.
     */
    public void orderDetailUs(RxObserver<OrderDetailBean> rxObserver, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id",order_id);
        // mergeParam runs after every field is put, so it sees the complete map; each method here
        // keeps that order.
        mergeParam(map);
        Api.getInstance().mService.orderDetail(map).compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    /**
     * Cancel, delete and confirm send the same one-field map and differ only in the service route;
     * their responses arrive untyped as a JsonElement.
     */
    public void cancelOrderUs(RxObserver<JsonElement> rxObserver, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id",order_id);
        mergeParam(map);
        Api.getInstance().mService.cancelOrder(map).compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    public void deleteOrderUs(RxObserver<JsonElement> rxObserver, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id",order_id);
        mergeParam(map);
        Api.getInstance().mService.deleteOrder(map).compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    public void confirmOrderUs(RxObserver<JsonElement> rxObserver, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id",order_id);
        mergeParam(map);
        Api.getInstance().mService.confirmOrder(map).compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    /**
     * Same request as OrdersCreateModel.paymentUs: trade_type is always "APP", and password is
     * empty unless the balance is used.
     */
    public void paymentUs(RxObserver<PaymentBean> rxObserver, String order_sn, String payment, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("order_sn",order_sn);
        map.put("payment",payment);
        map.put("password",password);
        map.put("trade_type","APP");
        mergeParam(map);
        Api.getInstance().mService.payment(map).compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }
}
