/*
 * Shows the logistics order list as five swipeable tabs. initView sets the title and builds the
 * pager. The first four pages are OfflineOrderListCommonFragment, each told its index through a
 * "type" argument, and the fifth is an OfflineOrderListSaleFragment. TabLayout labels come from
 * mTitle by position. The presenter is created, but requestData and OfflineOrderListSuc do nothing
 * here, and closing the screen posts a UserInfoRefreshEvent.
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
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OfflineOrderListBean;
import com.torvelio.naughtyoffspring.ui.orderlist.mvp.OfflineOrderListPresenter;
import com.torvelio.naughtyoffspring.ui.orderlist.mvp.OfflineOrderListView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.eventbus.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_offline_order_list)
public class OfflineOrderListActivity extends BaseActivity<OfflineOrderListPresenter> implements OfflineOrderListView {
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels by page index; the array must hold at least as many entries as mFragments,
     * because getPageTitle indexes it directly.
     */
    private String[] mTitle = {"全部", "待付款", "待发货", "待收货", "售后"};

    @Override
    public OfflineOrderListPresenter initPresenter() {
        return new OfflineOrderListPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("物流订单");
        initViewPager();
    }

    private void initViewPager() {
        // Pages 0 to 3 each get their own fragment whose "type" equals the page index, so the
        // third tab receives type 2.
        for (int i = 0; i < 4; i++) {
            OfflineOrderListCommonFragment fragment = new OfflineOrderListCommonFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);

            mFragments.add(fragment);
        }
        // The fifth page, index 4, uses a separate fragment class and gets no arguments.
        mFragments.add(new OfflineOrderListSaleFragment());
        // A limit equal to the page count keeps all five pages alive, so none is destroyed when
        // the user swipes between tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new MyFragmentPagerAdaptersss(getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void OfflineOrderListSuc(OfflineOrderListBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }


    @Override
    protected void onDestroy() {
        // Every close of this screen posts the refresh event, before the base class runs its own
        // teardown.
        EventBusUtil.post(new UserInfoRefreshEvent());
        super.onDestroy();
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
            // Returning POSITION_NONE makes the pager treat every page as changed whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

    }
}
