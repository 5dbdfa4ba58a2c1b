/*
 * Callback through which ProtocolDetailPresenter hands over the loaded ProtocolDetailBean.
 */
package com.torvelio.naughtyoffspring.ui.login.mvp;

import com.torvelio.naughtyoffspring.ui.login.bean.ProtocolDetailBean;
import com.yang.base.mvp.BaseView;

public interface ProtocolDetailView extends BaseView {

    void ProtocolDetailSuc(ProtocolDetailBean bean);
}
