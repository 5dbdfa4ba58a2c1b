/*
 * Callbacks for the personal info screen: loaded profile, saved fields and uploaded photo.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.MineBean;
import com.yang.base.mvp.BaseView;

/**
 * PS:个人信息
 */

public interface MineInfoView extends BaseView {
    void MineInfoSuc(MineBean bean);

    void SetUserInfoSuc();

    void SetPhotoSuc();
}
