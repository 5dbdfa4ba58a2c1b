/*
 * Hosts two tab pages. initView hands a titles array and a list of two fragments to a
 * BaseFragmentAdapter and sets that adapter on the ViewPager. The TabLayout is then linked to the
 * pager, so each tab is labelled and switches pages. The first page is a MainFragment and the
 * second a ViewPagerFragment.
 */
package com.torvelio.naughtyoffspring.ui.effect;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.main.MainFragment;
import com.yang.base.adapter.BaseFragmentAdapter;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_viewpager)
public class ViewPagerActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private BaseFragmentAdapter mAdapter;
    private List<Fragment> mFragments;

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("ViewPager请求数据+取消预加载");

        // Titles match fragments by index, so this order must follow the order in which the
        // fragments are added below.
        String[] titles=new String[]{"请求数据","取消预加载"};

        mFragments=new ArrayList<>();
        mFragments.add(new MainFragment());
        mFragments.add(new ViewPagerFragment());

        mAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), titles, mFragments);
        mViewPager.setAdapter(mAdapter);
        // Fixed mode spreads the two tabs evenly across the bar instead of letting them scroll.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Linked after the adapter is set, so the tabs can be built from the pager's pages and
        // titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void requestData() {

    }
}
