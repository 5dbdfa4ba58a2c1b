/*
 * Callback through which the about-us presenter hands a successful result to the screen.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.AboutUsBean;
import com.yang.base.mvp.BaseView;

public interface AboutUsView extends BaseView {
    void AboutUsSuc(AboutUsBean bean);
}
