/*
 * Callbacks the cart presenter invokes on the view after its list, delete and quantity requests
 * succeed.
 */
package com.torvelio.naughtyoffspring.ui.cart.mvp;

import com.torvelio.naughtyoffspring.ui.cart.bean.CartListBean;
import com.yang.base.mvp.BaseView;

/**
 * ClassName : CartListView
 */

public interface CartListView extends BaseView {
    void CartListSuc(CartListBean cartListBean);

    void DeleteCartSuc();

    void UpdateNum();
}
