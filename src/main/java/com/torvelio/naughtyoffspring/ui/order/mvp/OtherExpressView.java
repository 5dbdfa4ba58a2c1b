/*
 * View contract with one success callback that receives an OtherExpressBean.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.ui.order.bean.OtherExpressBean;
import com.yang.base.mvp.BaseView;

public interface OtherExpressView extends BaseView {

    void OtherExpressSuc(OtherExpressBean bean);

}
