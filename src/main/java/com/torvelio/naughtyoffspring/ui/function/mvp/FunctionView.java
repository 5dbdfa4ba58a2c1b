/*
 * View contract whose single callback, FunctionSuc, receives a FunctionBean.
 */
package com.torvelio.naughtyoffspring.ui.function.mvp;

import com.torvelio.naughtyoffspring.ui.function.bean.FunctionBean;
import com.yang.base.mvp.BaseView;

public interface FunctionView extends BaseView {
    void FunctionSuc(FunctionBean functionBean);
}
