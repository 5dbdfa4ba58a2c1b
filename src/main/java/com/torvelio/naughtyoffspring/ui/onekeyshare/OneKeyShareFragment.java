/*
 * Shows two tab pages, the recommended-share fragment and the marketing-material fragment, in a
 * ViewPager linked to a TabLayout. The pager is built in requestData rather than in initView. The
 * adapter takes page titles from mTitle and pages from mFragments by the same index.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.onekeyshare.bean.OneKeyShareBean;
import com.torvelio.naughtyoffspring.ui.onekeyshare.mvp.OneKeySharePresenter;
import com.torvelio.naughtyoffspring.ui.onekeyshare.mvp.OneKeyShareView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *一键分享
 */
@BindLayoutRes(R.layout.frg_one_key_share)
public class OneKeyShareFragment extends BaseFragment<OneKeySharePresenter> implements OneKeyShareView {
    @Override
    public OneKeySharePresenter initPresenter() {
        return new OneKeySharePresenter(this);
    }

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles; their order must match the order in which fragments are added to mFragments.
     */
    private String [] mTitle = {"商品推荐","营销素材"};

    @Override
    public void initView() {

    }

    private void initViewPager(){
        mFragments.add(new OneKeyShareCommendFragment());
        mFragments.add(new OneKeyShareMarketFragment());
        // The offscreen limit equals the page count, so both pages are kept alive while the other
        // tab is shown.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new MyFragmentPagerAdaptersss(getChildFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void requestData() {
        initViewPager();
    }

    /**
     * Reads mFragments and mTitle from the enclosing fragment rather than holding its own copies.
     */
    public class MyFragmentPagerAdaptersss extends FragmentPagerAdapter {
        public MyFragmentPagerAdaptersss(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // mTitle has two entries, so any position above 1 throws
            // ArrayIndexOutOfBoundsException.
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
            // POSITION_NONE makes the pager treat every page as changed after
            // notifyDataSetChanged, so existing pages are not reused.
            return POSITION_NONE;
        }
    }

    @Override
    public void OneKeyShareSuc(OneKeyShareBean bean) {
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }
}
