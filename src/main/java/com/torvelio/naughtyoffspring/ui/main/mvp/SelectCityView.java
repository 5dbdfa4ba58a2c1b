/*
 * Success callback receiving the SelectCityBean that SelectCityPresenter loads from a latitude and
 * longitude.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.ui.main.bean.SelectCityBean;
import com.yang.base.mvp.BaseView;

/**
 * 请求回调接口
 */
public interface SelectCityView extends BaseView {
    void SelectCitySuc(SelectCityBean selectCityBean);

}
