/*
 * Receives the coupon list loaded for the requested status.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.CouponListBean;
import com.yang.base.mvp.BaseView;

public interface CouponListView extends BaseView {
    void CouponListSuc(CouponListBean bean);
}
