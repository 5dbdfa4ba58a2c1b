/*
 * Shows the member home screen: requestData asks MemberPresenter for the member summary, and the
 * result comes back through MemberSuc or showErrorMsg, each of which also ends the
 * pull-to-refresh. MemberSuc fills the ad image, profile, earnings and member-count views and
 * keeps the invite code for the copy button. Taps on the summary rows go through one onClick
 * switch that opens the matching detail screen. A MemberInfoRefreshEvent received on the main
 * thread restarts the refresh.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.MemberBean;
import com.torvelio.naughtyoffspring.ui.member.event.MemberInfoRefreshEvent;
import com.torvelio.naughtyoffspring.ui.member.mvp.MemberPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.MemberView;
import com.torvelio.naughtyoffspring.util.CopyUtils;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.glide.GlideUtil;
import com.yang.base.widget.tablayout.widget.MsgView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindLayoutRes(R.layout.frg_member)
@BindEventBus
public class MemberFragment extends BaseFragment<MemberPresenter> implements MemberView {

    @BindView(R.id.ad_content)
    ImageView ad_content;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.level)
    MsgView level;
    @BindView(R.id.invite_code)
    TextView invite_code;
    @BindView(R.id.total_profit)
    TextView total_profit;
    @BindView(R.id.becomeLevelTotalDay)
    TextView becomeLevelTotalDay;
    @BindView(R.id.today_profit)
    TextView today_profit;
    @BindView(R.id.month_profit)
    TextView month_profit;
    @BindView(R.id.train_reward)
    TextView train_reward;
    @BindView(R.id.commission)
    TextView commission;
    @BindView(R.id.management_reward)
    TextView management_reward;
    @BindView(R.id.withdraw_profit)
    TextView withdraw_profit;

    @BindView(R.id.inviteMemberNum)
    TextView inviteMemberNum;
    @BindView(R.id.lookMemberNum)
    TextView lookMemberNum;
    @BindView(R.id.teamMemberNum)
    TextView teamMemberNum;

    /**
     * Invite code from the latest successful load, read by the copy button; it stays empty until
     * MemberSuc has run once.
     */
    private String code = "";

    @Override
    public MemberPresenter initPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initView() {
        initRefresh();
        // Only pull-to-refresh is used here; the summary is a single page, so load-more is turned
        // off.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void requestData() {
        getPresenter().memberIndexUs();
    }

    @Override
    public void MemberSuc(MemberBean bean) {
        GlideUtil.loadImg(getActivity(), bean.getAd().getContent(), ad_content);

        MemberBean.UserInfoBean userInfo = bean.getUserInfo();
        GlideUtil.loadImg(getActivity(), userInfo.getAvatar(), avatar);
        nickname.setText(userInfo.getNickname());
        // The TextView gets the code with a text prefix, while the raw value is what gets saved in
        // code further down.
        invite_code.setText("邀请码:" + userInfo.getInvite_code());
        becomeLevelTotalDay.setText(userInfo.getBecomeLevelTotalDay());
        total_profit.setText(userInfo.getTotal_porfit());
        today_profit.setText(userInfo.getTodayPorfit());
        month_profit.setText(userInfo.getMonthPorfit());
        train_reward.setText(userInfo.getTrain_reward());
        commission.setText(userInfo.getCommission());
        management_reward.setText(userInfo.getManagement_reward());
        withdraw_profit.setText(userInfo.getWithdrawPorfit());

        inviteMemberNum.setText(userInfo.getInviteMemberNum());
        lookMemberNum.setText(userInfo.getLookMemberNum());
        teamMemberNum.setText(userInfo.getTeamMemberNum());

        code = userInfo.getInvite_code();

        // The level code chooses both the badge label and its leading icon; a value matching none
        // of the three cases leaves the badge showing whatever it had before, which on a first
        // load is its layout default.
        switch (userInfo.getLevel()) {
            case "20":
                level.setText(getString(R.string.level_20));
                level.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.member_vip), null, null, null);
                break;
            case "30":
                level.setText(getString(R.string.level_30));
                level.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.member_director), null, null, null);
                break;
            case "40":
                level.setText(getString(R.string.level_40));
                level.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.member_manager), null, null, null);
                break;
        }
        // Ends the refresh with no delay and marks it successful; showErrorMsg ends it as failed,
        // so the spinner stops on either outcome.
        mRefreshLayout.finishRefresh(0, true);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        mRefreshLayout.finishRefresh(0, false);
    }

    @OnClick({R.id.inviteMemberNum_ll, R.id.lookMemberNum_ll, R.id.teamMemberNum_ll, R.id.train_reward_ll, R.id.commission_ll,// 收益明细
            R.id.copy_code, R.id.go_withdraw, R.id.profit_about, R.id.management_reward_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both member-count rows open the same activity; the boolean "invite" extra, true here
            // and false for lookMemberNum_ll, is the only thing that tells the two launches apart.
            case R.id.inviteMemberNum_ll:// 邀请会员数
                Bundle bundle = new Bundle();
                bundle.putBoolean("invite", true);
                gotoActivity(InviteMemberNumActivity.class, bundle);
                break;
            case R.id.lookMemberNum_ll:// 可查看会员数
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("invite", false);
                gotoActivity(InviteMemberNumActivity.class, bundle2);
                break;
            case R.id.teamMemberNum_ll:// 团队会员数
                // The remaining rows open their screens with no extras.
                gotoActivity(TeamMemberNumActivity.class);
                break;
            case R.id.train_reward_ll:// 培训奖
                gotoActivity(TeamProfitActivity.class);
                break;
            case R.id.management_reward_ll:// 津贴明细
                gotoActivity(AllowanceDetailActivity.class);
                break;
            case R.id.commission_ll:// 收益明细
                gotoActivity(ProfitDetailActivity.class);
                break;
            case R.id.copy_code:
                // Copies the raw code saved by MemberSuc rather than the TextView's text, which
                // carries the prefix.
                CopyUtils.copyCode(getActivity(), code, true);
                break;
            case R.id.go_withdraw:
                gotoActivity(MyProfitActivity.class);
                break;
            case R.id.profit_about:
                gotoActivity(ProfitAboutActivity.class);
                break;
        }
    }

    /**
     * Delivered on the main thread, so startRefresh and the refresh layout are only touched from
     * the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoRefreshEvent(MemberInfoRefreshEvent refreshEvent) {
        startRefresh();
    }

}
