/*
 * Receives the MineShareBean from MineSharePresenter when the share request succeeds.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.MineShareBean;
import com.yang.base.mvp.BaseView;

/**
 * PS:我的--我要分享
 */

public interface MineShareView extends BaseView {
    void MineShareSuc(MineShareBean bean);
}
