/*
 * Hosts three coupon tabs in a ViewPager linked to a TabLayout, each tab a CouponListFragment
 * whose "type" argument is 1, 2 or 3. The activity's own presenter call asks for type "1" only to
 * get the three counts, and CouponListSuc then rewrites the tab titles through the adapter's
 * setPageTitle. The inner adapter reads the activity's mFragments list, so initViewPager must fill
 * that list before it sets the adapter.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.bean.CouponListBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.CouponListPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.CouponListView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_coupon_list)
public class CouponListActivity extends BaseActivity<CouponListPresenter> implements CouponListView {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Filled once in initViewPager: position i holds the fragment with type i+1, which matches the
     * title order in the adapter.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private MyFragmentPagerAdapters mAdapter;

    @Override
    public CouponListPresenter initPresenter() {
        return new CouponListPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("优惠卷");
        initViewPager();
    }

    private void initViewPager() {
        // Loop index 0..2 maps to types 1..3, so the second tab, at index 1, gets type 2.
        for (int i = 0; i < 3; i++) {
            CouponListFragment fragment = new CouponListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i+1);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // A limit equal to the page count (3) keeps every fragment alive, so switching tabs does
        // not rebuild a page and request its data again.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mAdapter = new MyFragmentPagerAdapters(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // setupWithViewPager builds the tabs from getPageTitle, which is why titles are changed
        // through the adapter and not on the tabs directly.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void requestData() {
        // Only the counts in this response are used here; each fragment requests its own list.
        getPresenter().couponListUs("1");
    }

    @Override
    public void CouponListSuc(CouponListBean bean) {
        // Index order 0, 1, 2 must match the fragments' types 1, 2, 3; for example, counta of 4
        // gives the first tab the title "未使用(4)".
        mAdapter.setPageTitle(0,"未使用("+bean.getCounta()+")");
        mAdapter.setPageTitle(1,"已使用("+bean.getCountb()+")");
        mAdapter.setPageTitle(2,"已过期("+bean.getCountc()+")");
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    public class MyFragmentPagerAdapters extends FragmentPagerAdapter {

        private ArrayList<String> titles = new ArrayList<>();

        public MyFragmentPagerAdapters(FragmentManager fm) {
            super(fm);
            titles.add("未使用");
            titles.add("已使用");
            titles.add("已过期");
        }

        /**
         * Positions outside 0..2 are ignored; notifyDataSetChanged makes the TabLayout read the
         * titles again.
         */
        public void setPageTitle(int position, String text) {
            if (position >= 0 && position < titles.size()) {
                titles.set(position, text);
                notifyDataSetChanged();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed each time notifyDataSetChanged
         * runs, including the calls from setPageTitle.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
