/*
 * Callbacks for MainPresenter: indexUsSuc receives the index listing and UpdateSuc receives the
 * version-update result, each only on success.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.torvelio.naughtyoffspring.ui.main.bean.MainBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.UpdateVersionBean;
import com.yang.base.mvp.BaseView;

/**
 * 请求回调接口
 */
public interface MainView extends BaseView {
    void indexUsSuc(MainBean mainBean);

    void UpdateSuc(UpdateVersionBean updateVersionBean);

}
