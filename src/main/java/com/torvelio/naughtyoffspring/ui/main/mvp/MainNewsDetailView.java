/*
 * Callback the detail presenter invokes with the loaded article bean on success.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.ui.main.bean.MainNewsDetailBean;
import com.yang.base.mvp.BaseView;

/**
 * 请求回调接口
 */
public interface MainNewsDetailView extends BaseView {
    void MainNewsDetailSuc(MainNewsDetailBean mainNewsBean);

}
