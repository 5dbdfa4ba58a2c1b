/*
 * Success callbacks that OneKeyShareMarketPresenter calls; OneKeyShareMarketFragment implements
 * them to fill its list.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare.mvp;

import com.torvelio.naughtyoffspring.ui.onekeyshare.bean.OneKeyShareCommendBean;
import com.yang.base.mvp.BaseView;

public interface OneKeyShareMarketView extends BaseView {

    //market 推荐营销
    void OneKeyShareMarketSuc(OneKeyShareCommendBean bean);

    //share_num 分享记录
    void OneKeyShareSuc();

}
