/*
 * Receives the SetMealListBean for a requested page once SetMealListPresenter's call succeeds.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.ui.main.bean.SetMealListBean;
import com.yang.base.mvp.BaseView;

/**
 * FileName: SetMealListView
 */
public interface SetMealListView extends BaseView {
    void SetMealListSuc(SetMealListBean setMealListBean);

}
