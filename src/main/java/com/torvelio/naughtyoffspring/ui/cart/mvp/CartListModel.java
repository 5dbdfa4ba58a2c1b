/*
 * Issues the cart's network requests. Each method builds a parameter map and passes it through
 * mergeParam. It then calls the matching Api service endpoint, composes RxSchedulers.io_mains and
 * subscribes the caller's observer, so results arrive only through that observer.
 */
package com.torvelio.naughtyoffspring.ui.cart.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.cart.bean.CartListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * ClassName : CartListModel
 */

public class CartListModel extends BaseModel {

    public void cartListUs(RxObserver<CartListBean> rxObserver) {
        Map<String, String> params = new HashMap<>();
        // The map has no keys of its own before mergeParam.
        mergeParam(params);
        Api.getInstance().mService.cartList(params)
                .compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    public void deleteCartUs(RxObserver<JsonElement> rxObserver, String cart_id) {
        Map<String, String> params = new HashMap<>();
        params.put("cart_id", cart_id);
        mergeParam(params);
        Api.getInstance().mService.deleteCart(params)
                .compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    public void updateNumUs(RxObserver<JsonElement> rxObserver,String cart_id,String type) {
        Map<String, String> params = new HashMap<>();
        params.put("cart_id", cart_id);
        // cart_num is always sent as 1, while type is passed through unchanged from the caller.
        params.put("cart_num", 1+"");
        params.put("type", type);
        mergeParam(params);
        Api.getInstance().mService.updateNum(params)
                .compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

}
