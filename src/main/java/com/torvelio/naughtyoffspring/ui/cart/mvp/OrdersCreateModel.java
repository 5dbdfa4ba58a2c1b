/*
 * Sends the order requests. It builds an order either from cart ids or from a single goods item,
 * stores the order with address, contact, remark and coupon, and requests payment for an order
 * number. Each method fills a HashMap, runs mergeParam, calls the Api service, composes
 * RxSchedulers.io_mains and subscribes the given observer. The OrderStoreBean returned by a store
 * call carries order_sn, the same key that paymentUs sends.
 */
package com.torvelio.naughtyoffspring.ui.cart.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.cart.bean.OrderStoreBean;
import com.torvelio.naughtyoffspring.ui.cart.bean.OrdersCreateBean;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ClassName : OrdersCreateModel
 */

public class OrdersCreateModel extends BaseModel {

    public void ordersCreateUs(RxObserver<OrdersCreateBean> rxObserver, List<String> cart_ids) {
        Map<String, String> params = new HashMap<>();
        mergeParam(params);
        // Cart ids travel as a separate argument to the service call, not inside params.
        Api.getInstance().mService.ordersCreate(params, cart_ids)
                .compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    public void ordersCreateDirUs(RxObserver<OrdersCreateBean> rxObserver, String goods_id, String option_id, String nums) {
        Map<String, String> params = new HashMap<>();
        // Bracketed keys place the item's id, option and count under goods. The ordersStoreUs
        // overload without cart ids reuses the same keys.
        params.put("goods[goods_id]", goods_id);
        params.put("goods[option_id]", option_id);
        params.put("goods[nums]", nums);
        mergeParam(params);
        Api.getInstance().mService.ordersCreateDir(params)
                .compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    public void ordersStoreUs(RxObserver<OrderStoreBean> rxObserver, List<String> cart_ids, String address_id, String contact_name, String contact_mobile, String remark, String coupon_id) {
        // HashMap accepts null values, so a missing address, remark or coupon is put as a null
        // entry rather than left out.
        Map<String, String> params = new HashMap<>();
        params.put("address_id", address_id);//收货地址
        params.put("contact_name", contact_name);
        params.put("contact_mobile", contact_mobile);
        params.put("remark", remark);//备注
        params.put("coupon_id", coupon_id);//优惠券id
        mergeParam(params);
        Api.getInstance().mService.ordersStore(params, cart_ids)
                .compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    /**
     * Counterpart of the cart overload above. The goods fields, plus is_set_meal, go into
     * bracketed keys, and no cart ids are sent.
     */
    public void ordersStoreUs(RxObserver<OrderStoreBean> rxObserver, String address_id, String contact_name, String contact_mobile, String remark, String coupon_id, String is_set_meal, String goods_id, String option_id, String nums) {
        Map<String, String> params = new HashMap<>();
        params.put("address_id", address_id);//收货地址
        params.put("contact_name", contact_name);
        params.put("contact_mobile", contact_mobile);
        params.put("remark", remark);//备注
        params.put("coupon_id", coupon_id);//优惠券id
        params.put("goods[is_set_meal]", is_set_meal);
        params.put("goods[goods_id]", goods_id);
        params.put("goods[option_id]", option_id);
        params.put("goods[nums]", nums);
        mergeParam(params);
        Api.getInstance().mService.ordersStore(params)
                .compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    public void paymentUs(RxObserver<PaymentBean> rxObserver, String order_sn, String payment, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("order_sn", order_sn);//订单编号
        params.put("payment", payment);
        params.put("password", password);//支付密码
        // trade_type is always APP, whatever the payment value.
        params.put("trade_type", "APP");
        mergeParam(params);
        Api.getInstance().mService.payment(params)
                .compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

}
