/*
 * Success callback delivering the SetMealDataBean fetched by SetMealPresenter.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.ui.main.bean.SetMealDataBean;
import com.yang.base.mvp.BaseView;

/**
 * 请求回调接口
 */
public interface SetMealView extends BaseView {
    void SetMealSuc(SetMealDataBean setMealBean);

}
