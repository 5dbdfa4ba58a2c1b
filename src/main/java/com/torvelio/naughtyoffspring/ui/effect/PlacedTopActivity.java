/*
 * Turns on both pull-to-refresh and load-more on the refresh layout in its layout resource. No
 * presenter is used and no data is requested.
 */
package com.torvelio.naughtyoffspring.ui.effect;

import com.torvelio.naughtyoffspring.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

@BindLayoutRes(R.layout.act_placed_top)
public class PlacedTopActivity extends BaseActivity {


    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Looked up by hand instead of with a bound field; the cast needs the view with this id to
        // implement RefreshLayout.
        RefreshLayout refreshLayout = (RefreshLayout) findViewById(R.id.mSmartRefreshLayout);
        //刷新是否可用
        refreshLayout.setEnableRefresh(true);
        //加载是否可用
        refreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void requestData() {

    }
}
