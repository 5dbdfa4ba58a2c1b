/*
 * Callbacks that GoodsDetailPresenter invokes: spec data loaded or failed, item detail loaded,
 * item added to the cart and item added to the collection.
 */
package com.torvelio.naughtyoffspring.ui.goods.mvp;

import com.torvelio.naughtyoffspring.ui.goods.bean.GoodsDetailBean;
import com.torvelio.naughtyoffspring.ui.goods.bean.SpecDataBean;
import com.yang.base.mvp.BaseView;

public interface GoodsDetailView extends BaseView {
    void specDataSuc(SpecDataBean bean);
    void specDataFail(String msg);
    void GoodsDetailSuc(GoodsDetailBean bean);
    void addCartSuc();
    void addCollectSuc();
}
