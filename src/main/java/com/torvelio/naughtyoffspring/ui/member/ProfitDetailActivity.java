/*
 * Shows earnings details as four tabs, with one ProfitDetailFragment per entry of mTitle, each
 * created with a "status" argument equal to its tab index. initViewPager builds the fragments,
 * hands them to the inner adapter and links the pager to the TabLayout, whose tab labels then come
 * from getPageTitle. The title bar's right icon opens a year-and-month picker, and choosing a
 * month passes it as "yyyy-MM" text to every tab's fragment through setMonth.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.ProfitDetailBean;
import com.torvelio.naughtyoffspring.ui.member.mvp.ProfitDetailPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.ProfitDetailView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@BindLayoutRes(R.layout.act_profit_detail)
public class ProfitDetailActivity extends BaseActivity<ProfitDetailPresenter> implements ProfitDetailView {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private TimePickerView pvTime;
    /**
     * Filled once in initViewPager; list order is tab order, and both the adapter and the month
     * picker read from it directly.
     */
    private List<ProfitDetailFragment> mFragments = new ArrayList<>();
    /**
     * The array length sets how many fragments are built, and index i gets status "i"; for
     * example, the third label gets status "2".
     */
    private String[] mTitle = {"全部", "已付款", "已结算", "已失效"};

    @Override
    public ProfitDetailPresenter initPresenter() {
        return new ProfitDetailPresenter(this);
    }

    @Override
    public void initView() {
        initTitleBar();
        initViewPager();
    }

    private void initViewPager() {
        for (int i = 0; i < mTitle.length; i++) {
            ProfitDetailFragment fragment = new ProfitDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", i + "");
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // Keeping as many off-screen pages as there are tabs means none of the four pages is
        // destroyed while swiping, so every instance in mFragments stays alive when setMonth is
        // sent to all of them.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new MyFragmentPagerAdaptersss(getSupportFragmentManager()));
        // Linking the two takes the tab labels from the adapter's getPageTitle, so MODE_FIXED then
        // spreads the four tabs evenly.
        mTabLayout.setupWithViewPager(mViewPager);// 将TabLayout和ViewPager关联起来。
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);// 设置tab模式
    }

    private void initTitleBar() {
        setTitleBar("收益明细");
        title_bar_right_img.setImageResource(R.drawable.detail_icon_data_s);
        title_bar_right_img.setVisibility(View.VISIBLE);
        title_bar_right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
    }


    // 时间选择
    private void showTimePicker() {
        // The picker is built on first use and then reused, so later taps reopen the same
        // instance.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    for (int i = 0; i < mFragments.size(); i++) {
                        // Every fragment gets the same month text, so all tabs show the same
                        // period.
                        mFragments.get(i).setMonth(DateUtil.date2Strtime(date, "yyyy-MM"));
                    }
                }
            })
                    .setLineSpacingMultiplier(1.5f)
                    .setTitleText("请选择时间")
                    .setTitleColor(Color.WHITE)
                    .setSubmitColor(Color.WHITE)
                    .setCancelColor(Color.WHITE)
                    .setTitleBgColor(ContextCompat.getColor(this, R.color.theme_color))
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .setRangDate(null, Calendar.getInstance())
                    .setType(new boolean[]{true, true, false, false, false, false}).build();
        }
        pvTime.show();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void ProfitDetailSuc(ProfitDetailBean bean) {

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

        /**
         * Returning POSITION_NONE makes the pager treat every page as changed whenever
         * notifyDataSetChanged is called, so it rebuilds the pages instead of keeping the cached
         * ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
