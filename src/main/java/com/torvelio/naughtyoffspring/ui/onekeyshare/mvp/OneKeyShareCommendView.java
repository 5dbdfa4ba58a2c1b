/*
 * Success callbacks that OneKeyShareCommendPresenter calls, one for each of its three requests.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare.mvp;

import com.torvelio.naughtyoffspring.ui.classify.bean.AreaListBean;
import com.torvelio.naughtyoffspring.ui.onekeyshare.bean.OneKeyShareCommendBean;
import com.yang.base.mvp.BaseView;

public interface OneKeyShareCommendView extends BaseView {

    //market 推荐营销
    void OneKeyShareCommendSuc(OneKeyShareCommendBean bean);

    //share_num 分享记录
    void OneKeyShareSuc();

    //area_list   市场
    void AreaListSuc(AreaListBean bean);
}
