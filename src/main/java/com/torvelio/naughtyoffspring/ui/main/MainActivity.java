/*
 * Hosts five bottom tabs (home, categories, member centre, one-key share, mine) in a
 * NoScrollViewPager driven by BottomNavBar. Selecting tab 2 posts a member refresh event.
 * Selecting tab 4 either opens the login screen and refuses the switch, or posts a user refresh.
 * onNewIntent lets a new intent switch to the categories or mine tab and can pass a category id to
 * ClassifyFragment. The VIP marker depends on login state and the stored user_info, and is
 * recomputed on each MainBottomEvent. Exiting takes two back presses within two seconds.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.classify.ClassifyFragment;
import com.torvelio.naughtyoffspring.ui.login.LoginSelectActivity;
import com.torvelio.naughtyoffspring.ui.login.event.LoginCancelEvent;
import com.torvelio.naughtyoffspring.ui.main.event.MainBottomEvent;
import com.torvelio.naughtyoffspring.ui.member.MemberFragment;
import com.torvelio.naughtyoffspring.ui.member.event.MemberInfoRefreshEvent;
import com.torvelio.naughtyoffspring.ui.mine.MineFragment;
import com.torvelio.naughtyoffspring.ui.mine.event.UserInfoRefreshEvent;
import com.torvelio.naughtyoffspring.ui.onekeyshare.OneKeyShareFragment;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.torvelio.naughtyoffspring.widget.BottomNavBar;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.NoScrollViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindLayoutRes(R.layout.act_main)
@BindEventBus
public class MainActivity extends BaseActivity {

    @BindView(R.id.act_main_vp)
    NoScrollViewPager act_main_vp;
    @BindView(R.id.act_main_bnb)
    BottomNavBar act_main_bnb;

    /**
     * Extra keys, and the type values that onNewIntent recognises.
     */
    public static final String KEY_TYPE = "type";
    public static final String CATE_ID = "cate_id";
    public static final String TYPE_CLASSIFY = "classify";
    public static final String TYPE_MINE = "mine";

    /**
     * Tab to select after a new intent; indices follow the addTab order in initView, so 1 is
     * categories and 4 is mine.
     */
    private int index = 0;
    private String type;
    private String cate_id;
    /**
     * Only mClassifyFragment is used again after initView, in onNewIntent; the other fragments are
     * held but not referenced again here.
     */
    private MainFragment mMainFragment;
    private ClassifyFragment mClassifyFragment;
    private MemberFragment mMemberFragment;
    private OneKeyShareFragment mOneKeyShareFragment;
    private MineFragment mMineFragment;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        // When the intent has no extras, type and cate_id keep their earlier values, so the
        // previously chosen tab is selected again.
        if (bundle != null) type = bundle.getString(KEY_TYPE);
        if (bundle != null) cate_id = bundle.getString(CATE_ID);
        // Relies on mClassifyFragment having been created in initView before any new intent
        // arrives.
        if (CheckUtil.isNotEmpty(cate_id)) {
            mClassifyFragment.setCate_id(cate_id);
        }
        // An unknown or null type leaves index as it was; for example, an earlier "mine" followed
        // by an unknown type still selects tab 4.
        if (TYPE_CLASSIFY.equals(type)) {
            index = 1;
        } else if (TYPE_MINE.equals(type)) {
            index = 4;
        }
        act_main_bnb.setCurrentItem(index);
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter: this activity makes no requests of its own, and requestData is empty too.
        return null;
    }

    @Override
    public void initView() {
        act_main_bnb.setTextColor(R.color.gray, R.color.theme_color);

        mMainFragment = new MainFragment();
        act_main_bnb.addTab(mMainFragment, new BottomNavBar.TabParam("首页", R.drawable.shouye, R.drawable.shouye_xuanzhong));
        mClassifyFragment = new ClassifyFragment();
        act_main_bnb.addTab(mClassifyFragment, new BottomNavBar.TabParam("商品分类", R.drawable.fenlei, R.drawable.fenlei_xuanzhong));
        mMemberFragment = new MemberFragment();
        act_main_bnb.addTab(mMemberFragment, new BottomNavBar.TabParam("会员中心", R.drawable.huiyuan, R.drawable.huiyuan_xuanzhong));
        mOneKeyShareFragment = new OneKeyShareFragment();
        act_main_bnb.addTab(mOneKeyShareFragment, new BottomNavBar.TabParam("一键发圈", R.drawable.faquan, R.drawable.faquan_xuanzhong));
        mMineFragment = new MineFragment();
        act_main_bnb.addTab(mMineFragment, new BottomNavBar.TabParam("我的", R.drawable.wode, R.drawable.wode_xuanzhong));

        // isSelectTab returns false only for tab 4 when logged out, after starting
        // LoginSelectActivity; every other case returns true and lets the tab switch.
        act_main_bnb.setViewPager(getSupportFragmentManager(), act_main_vp, true,
                new BottomNavBar.OnSelectTabListener() {
                    @Override
                    public boolean isSelectTab(int index) {
                        switch (index) {
                            case 2: //会员中心
                                EventBusUtil.post(new MemberInfoRefreshEvent());
                                break;
                            case 4: //我的
                                if (!UserBiz.loginStatus()) {
                                    gotoActivity(LoginSelectActivity.class);
                                    return false;
                                } else {
                                    EventBusUtil.post(new UserInfoRefreshEvent());
                                    break;
                                }
                            default:
                        }
                        LogUtil.eSuper("选中下标: " + index);
                        return true;
                    }
                });

        setVipShow();
    }

    private void setVipShow() {
        // The VIP marker shows only when logged in and the stored user_info differs from "10". A
        // missing user_info defaults to "10" and hides the marker.
        if (UserBiz.loginStatus() && !"10".equals((String) SPUtil.get("user_info", "10"))) {
            act_main_bnb.setVipShow();
        } else {
            act_main_bnb.setVipHide();
        }
    }

    @Override
    public void requestData() {

    }

    /**
     * Time of the last hint-showing back press; starting at 0 means the first press always shows
     * the hint.
     */
    private long mPressedTime = 0;

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取第一次按键时间
        // Presses at t and t+1500 ms exit the app. Presses at t and t+2500 ms only show the hint
        // again, and t+2500 becomes the new reference.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            ToastUtil.normal("再按一次退出程序");
            mPressedTime = mNowTime;
        } else {//退出程序
            // Every activity tracked by ActivityLifecycleManage is finished before System.exit(0)
            // ends the process.
            ActivityLifecycleManage.getInstance().finishAllActivity();
            System.exit(0);
        }
    }

    /**
     * Delivered on the main thread, so setVipShow can update the bottom bar directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainBottomEvent(MainBottomEvent event) {
        setVipShow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginCancelEvent(LoginCancelEvent event) {
    }
}
