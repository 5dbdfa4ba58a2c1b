/*
 * Shows orders as five swipeable tabs, with a tab strip linked to a ViewPager. The first four tabs
 * are OnlineOrderListCommonFragment instances, and each one receives its own index as the "type"
 * argument. The fifth tab is an OnlineOrderListSaleFragment. Tab titles come from mTitle by
 * position, and the intent extra "type" chooses which tab opens first. The presenter's callbacks
 * do nothing here, because each fragment loads its own list.
 */
package com.torvelio.naughtyoffspring.ui.orderlist;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.event.UserInfoRefreshEvent;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListBean;
import com.torvelio.naughtyoffspring.ui.orderlist.mvp.OnlineOrderListPresenter;
import com.torvelio.naughtyoffspring.ui.orderlist.mvp.OnlineOrderListView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.eventbus.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 核销订单
 * </pre>
 */
@BindLayoutRes(R.layout.act_online_order_list)
public class OnlineOrderListActivity extends BaseActivity<OnlineOrderListPresenter> implements OnlineOrderListView {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * getPageTitle indexes this array by pager position, so it must match mFragments in length and
     * order. Position 4 is the tab for the sale fragment.
     */
    private String[] mTitle = {"全部", "待付款", "待消费","已完成", "售后"};

    @Override
    public OnlineOrderListPresenter initPresenter() {
        return new OnlineOrderListPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("核销订单");
        initViewPager();
        if(getIntent()!=null){
            // This runs after initViewPager, so the adapter is already set. The extra defaults to
            // 0; for example, a value of 2 opens the third tab.
            mViewPager.setCurrentItem(getIntent().getIntExtra("type",0));
        }
    }

    private void initViewPager() {
        // Indexes 0 to 3 become the fragment's "type" argument. The fragment maps that index to a
        // status filter.
        for (int i = 0; i < 4; i++) {
            OnlineOrderListCommonFragment fragment = new OnlineOrderListCommonFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type",i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mFragments.add(new OnlineOrderListSaleFragment());
        // The offscreen limit equals the page count, so the pager keeps every page's fragment once
        // it is created instead of rebuilding it on swipes.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new MyFragmentPagerAdaptersss(getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void OnlineOrderListSuc(OnlineOrderListBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    public class MyFragmentPagerAdaptersss extends FragmentPagerAdapter {
        public MyFragmentPagerAdaptersss(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // This tells the pager to treat every page as changed whenever the adapter is
            // notified.
            return POSITION_NONE;
        }
    }

    @Override
    protected void onDestroy() {
        // The event is posted before super.onDestroy, so subscribers elsewhere refresh user info
        // when this screen closes.
        EventBusUtil.post(new UserInfoRefreshEvent());
        super.onDestroy();
    }
}
