/*
 * Callbacks for the favourites screen: one receives a loaded page, the other signals an added
 * item.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.MineCollectBean;
import com.yang.base.mvp.BaseView;

/**
 * PS:收藏
 */

public interface MineCollectView extends BaseView {
    void MineCollectSuc(MineCollectBean bean);

    void addCollectSuc();
}
