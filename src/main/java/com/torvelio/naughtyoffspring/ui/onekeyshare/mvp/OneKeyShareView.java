/*
 * Single callback that receives an OneKeyShareBean, a class with no fields.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare.mvp;

import com.torvelio.naughtyoffspring.ui.onekeyshare.bean.OneKeyShareBean;
import com.yang.base.mvp.BaseView;

public interface OneKeyShareView extends BaseView {

    void OneKeyShareSuc(OneKeyShareBean bean);
}
