/*
 * Callback interface whose one method hands the view an ExpressListBean.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.ui.order.bean.ExpressListBean;
import com.yang.base.mvp.BaseView;

public interface ExpressListView extends BaseView{

    void ExpressListSuc(ExpressListBean bean);

}
