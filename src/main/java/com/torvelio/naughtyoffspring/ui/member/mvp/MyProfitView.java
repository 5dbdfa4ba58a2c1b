/*
 * Gets the complete MyProfitBean on success; failures are reported by the presenter instead.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.torvelio.naughtyoffspring.ui.member.bean.MyProfitBean;
import com.yang.base.mvp.BaseView;

/**
 * 我的收益
 */
public interface MyProfitView extends BaseView {

    void MyProfitSuc(MyProfitBean beans);

}
