package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.ui.main.bean.MainNewsBean;
import com.yang.base.mvp.BaseView;

/**
 * 请求回调接口
 */
public interface MainNewsView extends BaseView {
    /**
     * Receives a page of news after a successful request.
     */
    void MainNewsSuc(MainNewsBean mainNewsBean);

}
