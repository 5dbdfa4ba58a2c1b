/*
 * A horizontal bar of equal-width tabs. addTab builds each tab as a FrameLayout holding an icon
 * above a title; the third tab also holds a hidden VIP badge. Four lists indexed by tab position
 * keep fragments, params, icons and titles in step, and refresh repaints every tab from mCurrent.
 * setViewPager wraps the fragment list in a FragmentPagerAdapter and reads the offscreen limit
 * from the tab count at that moment, so tabs are meant to be added first. Taps go through
 * setCurrentItem, which checks the range and asks the listener before select updates mCurrent,
 * repaints and moves the pager.
 */
package com.torvelio.naughtyoffspring.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar. Each tab is a fragment with a title and a normal/selected icon pair; the bar
 * builds its own tab views and switches the ViewPager it is given. Every switch by tap or by
 * setCurrentItem asks the OnSelectTabListener first, which may refuse it.
 */
public class BottomNavBar extends LinearLayout {

    /**
     * The VIP mark sits on the member-centre tab, the third one.
     */
    private static final int VIP_TAB = 2;

    /**
     * The lists run in parallel: the same index in each belongs to the same tab.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<TabParam> mParams = new ArrayList<>();
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mTitles = new ArrayList<>();
    /**
     * Stays null unless at least three tabs were added; setVipShow and setVipHide check for that.
     */
    private TextView mVipMark;

    private int mNormalColor;
    private int mSelectedColor;
    /**
     * Starts at 0, so the first tab shows as selected even before setViewPager.
     */
    private int mCurrent = 0;

    private ViewPager mViewPager;
    private boolean mSmoothScroll;
    private OnSelectTabListener mOnSelectTabListener;

    public BottomNavBar(Context context) {
        this(context, null);
    }

    public BottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        setPadding(0, dp(4), 0, dp(4));
        // Default colours, used until setTextColor is called.
        mNormalColor = ContextCompat.getColor(context, R.color.gray);
        mSelectedColor = ContextCompat.getColor(context, R.color.theme_color);
    }

    /**
     * Title colours, as colour resources, for normal and selected tabs.
     */
    public void setTextColor(@ColorRes int normalColor, @ColorRes int selectedColor) {
        mNormalColor = ContextCompat.getColor(getContext(), normalColor);
        mSelectedColor = ContextCompat.getColor(getContext(), selectedColor);
        // Repaints the tabs already built, so new colours show at once.
        refresh();
    }

    /**
     * Tabs take their index from the order they are added in.
     */
    public void addTab(Fragment fragment, TabParam param) {
        // The index is the list size before the add (0 for the first tab), captured for this tab's
        // click listener.
        final int index = mFragments.size();
        mFragments.add(fragment);
        mParams.add(param);

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        content.addView(icon, new LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(getContext());
        title.setText(param.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        content.addView(title);

        FrameLayout tab = new FrameLayout(getContext());
        tab.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Only the tab added third gets the badge, whatever its fragment is.
        if (index == VIP_TAB) {
            mVipMark = new TextView(getContext());
            mVipMark.setText("VIP");
            mVipMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            mVipMark.setTextColor(Color.WHITE);
            mVipMark.setBackgroundResource(R.drawable.bottom_nav_vip_bg);
            mVipMark.setPadding(dp(3), 0, dp(3), 0);
            mVipMark.setVisibility(GONE);
            FrameLayout.LayoutParams markParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // With TOP | CENTER_HORIZONTAL gravity, the left margin shifts the badge 22dp right of
            // the tab's centre. That is past the 12dp half-width of the 24dp icon, so the badge
            // sits beside the icon's top edge.
            markParams.leftMargin = dp(22);
            markParams.topMargin = dp(2);
            tab.addView(mVipMark, markParams);
        }
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps use the public path, so the listener can refuse them.
                setCurrentItem(index);
            }
        });
        // Zero width with weight 1 splits the bar evenly; for example, 4 tabs on a 360dp-wide bar
        // get 90dp each.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mIcons.add(icon);
        mTitles.add(title);
        // Paints the new tab right away with its normal or selected icon and colour.
        refresh();
    }

    /**
     * Puts the added fragments into the ViewPager and shows the first tab. All fragments are kept
     * alive, so the events a tab switch posts reach their fragment.
     */
    public void setViewPager(FragmentManager fragmentManager, ViewPager viewPager, boolean smoothScroll,
                             OnSelectTabListener onSelectTabListener) {
        mViewPager = viewPager;
        mSmoothScroll = smoothScroll;
        mOnSelectTabListener = onSelectTabListener;
        // With 4 tabs the limit is 4, more than the 3 other pages any page can have, so no page is
        // ever destroyed.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // Calls select directly, so the starting tab is shown without asking the listener.
        select(mCurrent);
    }

    /**
     * Switches to a tab unless the listener refuses it.
     */
    public void setCurrentItem(int index) {
        // An out-of-range index is ignored without notice.
        if (index < 0 || index >= mFragments.size()) {
            return;
        }
        // A null listener allows every switch. Tapping the tab already shown still asks the
        // listener and runs select again.
        if (mOnSelectTabListener != null && !mOnSelectTabListener.isSelectTab(index)) {
            return;
        }
        select(index);
    }

    public void setVipShow() {
        if (mVipMark != null) {
            mVipMark.setVisibility(VISIBLE);
        }
    }

    public void setVipHide() {
        if (mVipMark != null) {
            mVipMark.setVisibility(GONE);
        }
    }

    /**
     * Does no range or listener check; callers do that first.
     */
    private void select(int index) {
        mCurrent = index;
        refresh();
        // Before setViewPager there is no pager, so only the bar repaints.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index, mSmoothScroll);
        }
    }

    private void refresh() {
        // Loops over the built tabs; mParams has the same length because addTab fills all the
        // lists together.
        for (int i = 0; i < mIcons.size(); i++) {
            boolean selected = i == mCurrent;
            TabParam param = mParams.get(i);
            mIcons.get(i).setImageResource(selected ? param.selectedIcon : param.normalIcon);
            mTitles.get(i).setTextColor(selected ? mSelectedColor : mNormalColor);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; for example, 24dp at density 2.75 is 66 + 0.5, which
        // truncates to 66.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The fields are set once in the constructor; the private fields are still readable by the
     * outer class.
     */
    public static class TabParam {
        private final String title;
        private final int normalIcon;
        private final int selectedIcon;

        public TabParam(String title, @DrawableRes int normalIcon, @DrawableRes int selectedIcon) {
            this.title = title;
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
        }
    }

    public interface OnSelectTabListener {
        /**
         * Returning false keeps the current tab.
         */
        boolean isSelectTab(int index);
    }
}
