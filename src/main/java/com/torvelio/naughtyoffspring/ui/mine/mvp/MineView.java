/*
 * Callbacks for the personal centre: the profile bean and the keFuTel bean, each from its own
 * request.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.KeFuBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineBean;
import com.yang.base.mvp.BaseView;

/**
 * PS:个人中心
 */

public interface MineView extends BaseView {
    void MineSuc(MineBean bean);

    void KeFuSuc(KeFuBean bean);
}
