/*
 * Shows the signed-in user's profile summary: avatar, nickname, level badge, balance, coupon and
 * cart counts, and per-status order badges. Pull-to-refresh calls requestData, the presenter
 * fetches the profile, and MineSuc fills the views, stores several fields with SPUtil and then
 * posts MainBottomEvent. The isInviter flag set from that response decides which invite screen a
 * later tap opens. Refreshes are also started from the event bus when a login succeeds or another
 * screen posts UserInfoRefreshEvent. The service-phone entry only asks the presenter for the
 * number; dialing happens when KeFuSuc returns.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.cart.CartListActivity;
import com.torvelio.naughtyoffspring.ui.login.event.LoginSuccessEvent;
import com.torvelio.naughtyoffspring.ui.main.event.MainBottomEvent;
import com.torvelio.naughtyoffspring.ui.mine.bean.KeFuBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineBean;
import com.torvelio.naughtyoffspring.ui.mine.event.UserInfoRefreshEvent;
import com.torvelio.naughtyoffspring.ui.mine.mvp.MinePresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.MineView;
import com.torvelio.naughtyoffspring.ui.orderlist.OfflineOrderListActivity;
import com.torvelio.naughtyoffspring.ui.orderlist.OnlineOrderListActivity;
import com.torvelio.naughtyoffspring.util.PhoneUtils;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.widget.RoundImageView;
import com.yang.base.widget.tablayout.widget.MsgView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindLayoutRes(R.layout.frg_mine_new)
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    @BindView(R.id.head_iv)
    RoundImageView head_iv;

    @BindView(R.id.nickname)
    TextView nickname;

    @BindView(R.id.level)
    ImageView level;

    @BindView(R.id.balance_tv)
    TextView balance_tv;

    @BindView(R.id.coupon_count)
    TextView coupon_count;

    @BindView(R.id.cart_num)
    TextView cart_num;

    @BindView(R.id.order_counta)
    MsgView order_counta;

    @BindView(R.id.order_countb)
    MsgView order_countb;

    @BindView(R.id.order_countc)
    MsgView order_countc;

    @BindView(R.id.order_countd)
    MsgView order_countd;

    @BindView(R.id.order_countf)
    MsgView order_countf;

    /**
     * Starts as true, so an invite tap before the first profile response opens InviteInfoActivity.
     */
    private boolean isInviter = true;

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void initView() {
        initRefresh();
        // Only pull-to-refresh is used here, as the screen shows a single profile rather than a
        // paged list.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void requestData() {
        getPresenter().personInfoUs();
    }

    @Override
    public void MineSuc(MineBean bean) {
        GlideUtil.loadImg(getActivity(), bean.getAvatar(), head_iv);
        nickname.setText(bean.getNickname());
        // Only the exact string "10" selects putongyonghu; any other level, including null, shows
        // huiyuanyonghu.
        if ("10".equals(bean.getLevel())) {
            level.setImageResource(R.drawable.putongyonghu);
        } else {
            level.setImageResource(R.drawable.huiyuanyonghu);
        }
        balance_tv.setText(bean.getBalance());
        coupon_count.setText(bean.getCoupon_count());
        cart_num.setText(bean.getCart_num());
        // True only when the response's is_inviter value equals 1; every other value makes the
        // invite entry open InviteCodeActivity.
        isInviter = 1 == bean.getIs_inviter();

        setRemind(bean);

        // These writes happen before MainBottomEvent is posted, so a handler of that event that
        // reads these keys gets the values from this response.
        SPUtil.put("pay_status", bean.getPay_status());
        SPUtil.put("mobile", bean.getMobile());
        // The level value is stored under the key "user_info".
        SPUtil.put("user_info", bean.getLevel());
        EventBusUtil.post(new MainBottomEvent());

        SPUtil.put("user_name", bean.getNickname());
        SPUtil.put("user_avatar", bean.getAvatar());

        // There is no list on this screen, so 0 is reported as the item count.
        successAfter(0);
    }

    /**
     * Each badge is hidden only when its count string is exactly "0"; "3", an empty string or null
     * all leave it visible.
     */
    private void setRemind(MineBean bean) {
        if ("0".equals(bean.getOrder_counta()))
            order_counta.setVisibility(View.GONE);
        else
            order_counta.setVisibility(View.VISIBLE);
        if ("0".equals(bean.getOrder_countb()))
            order_countb.setVisibility(View.GONE);
        else
            order_countb.setVisibility(View.VISIBLE);
        if ("0".equals(bean.getOrder_countc()))
            order_countc.setVisibility(View.GONE);
        else
            order_countc.setVisibility(View.VISIBLE);
        if ("0".equals(bean.getOrder_countd()))
            order_countd.setVisibility(View.GONE);
        else
            order_countd.setVisibility(View.VISIBLE);
        if ("0".equals(bean.getOrder_countf()))
            order_countf.setVisibility(View.GONE);
        else
            order_countf.setVisibility(View.VISIBLE);
    }

    @Override
    public void KeFuSuc(KeFuBean bean) {
        // The number comes from the keFuTelUs request started by the service-phone tap.
        PhoneUtils.callPhone(getActivity(), bean.getTel());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // Ends the refresh with a count of 0, matching MineSuc.
        failureAfter(0);
    }

    @OnClick({R.id.head_iv, R.id.cart_list, R.id.online_order, R.id.mine_address, R.id.collect, R.id.offline_order,
            R.id.coupon, R.id.online_order_1, R.id.online_order_2, R.id.online_order_3, R.id.online_order_4,
            R.id.balance, R.id.mine_settings, R.id.mine_invite, R.id.mine_feedback,
            R.id.mine_share, R.id.mine_cooperation, R.id.mine_service_phone})
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.head_iv:
                //个人信息
                gotoActivity(MineInfoActivity.class);
                break;
            case R.id.balance:
                //余额
                gotoActivity(BalanceActivity.class);
                break;
            case R.id.cart_list:
                /*购物车*/
                gotoActivity(CartListActivity.class);
                break;
            case R.id.mine_invite:
                // Depends on the last profile response; see isInviter.
                if (isInviter)
                    gotoActivity(InviteInfoActivity.class);
                else
                    gotoActivity(InviteCodeActivity.class);
                break;
            case R.id.mine_feedback:
                //意见反馈
                gotoActivity(FeedBackActivity.class);
                break;
            case R.id.mine_share:
                //分享二维码
                gotoActivity(MineShareActivity.class);
                break;
            case R.id.mine_settings:
                //设置
                gotoActivity(SettingsActivity.class);
                break;
            case R.id.online_order: {
                bundle = new Bundle();
                // OnlineOrderListActivity reads the int extra "type": 0 from the main order entry,
                // 1 to 4 from the four shortcut buttons.
                bundle.putInt("type", 0);
                gotoActivity(OnlineOrderListActivity.class, bundle);
                break;
            }
            case R.id.online_order_1: {
                //待付款
                bundle = new Bundle();
                bundle.putInt("type", 1);
                gotoActivity(OnlineOrderListActivity.class, bundle);
                break;
            }
            case R.id.online_order_2: {
                //待发货
                bundle = new Bundle();
                bundle.putInt("type", 2);
                gotoActivity(OnlineOrderListActivity.class, bundle);
                break;
            }
            case R.id.online_order_3: {
                //待收货
                bundle = new Bundle();
                bundle.putInt("type", 3);
                gotoActivity(OnlineOrderListActivity.class, bundle);
                break;
            }
            case R.id.online_order_4: {
                //工单
                bundle = new Bundle();
                bundle.putInt("type", 4);
                gotoActivity(OnlineOrderListActivity.class, bundle);
                break;
            }
            case R.id.collect: {
                //我的收藏
                gotoActivity(MineCollectActivity.class);
                break;
            }
            case R.id.mine_address: {
                //收货地址
                gotoActivity(AddressListActivity.class);
                break;
            }
            case R.id.offline_order: {
                gotoActivity(OfflineOrderListActivity.class);
                break;
            }
            case R.id.coupon: {
                //优惠券
                gotoActivity(CouponListActivity.class);
                break;
            }
            case R.id.mine_cooperation: {
                //合作共赢
                gotoActivity(CooperationActivity.class);
                break;
            }
            case R.id.mine_service_phone: {
                // Nothing is dialed yet; the call is placed in KeFuSuc once the number arrives,
                // and a failure goes to showErrorMsg.
                getPresenter().keFuTelUs();
                break;
            }
        }
    }

    /**
     * 用户信息刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoRefreshEvent(UserInfoRefreshEvent event) {
        // Runs on the main thread, since startRefresh touches views; MineInfoActivity posts this
        // event when it is destroyed.
        startRefresh();
    }

    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // After a login the same full profile reload runs, replacing whatever the views showed
        // before.
        startRefresh();
    }
}
