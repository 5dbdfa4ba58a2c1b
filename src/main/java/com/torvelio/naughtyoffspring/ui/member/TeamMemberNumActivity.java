/*
 * Lists team members under two independent filters. The direct and indirect buttons set invite,
 * and the first or second tab sets valid. requestData turns that pair into a type code and asks
 * the presenter for the current page. TeamMemberNumSuc writes the two counts into the tab titles
 * before filling the list. Every filter change calls startRefresh, and the adapter reads invite
 * while binding. type is shared state: requestData sets it, and the success callback reads it when
 * the response arrives.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.InviteMemberNumBean;
import com.torvelio.naughtyoffspring.ui.member.mvp.TeamMemberNumPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.TeamMemberNumView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_team_member_num)
public class TeamMemberNumActivity extends BaseActivity<TeamMemberNumPresenter> implements TeamMemberNumView {

    @BindView(R.id.team_rv)
    RecyclerView team_rv;
    private CommonAdapter<InviteMemberNumBean.ListBean> mAdapter;
    private List<InviteMemberNumBean.ListBean> mList = new ArrayList<>();
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    /**
     * Request code rebuilt in requestData from invite and valid; "31" matches the starting value
     * of both flags.
     */
    private String type = "31";
    /**
     * True while the direct button is chosen. It hides each row's center view and the sp_tv label.
     */
    private boolean invite = true;
    /**
     * True while the first tab is selected.
     */
    private boolean valid = true;
    @BindView(R.id.direct)
    TextView direct;
    @BindView(R.id.indirect)
    TextView indirect;
    @BindView(R.id.sp_tv)
    TextView sp_tv;

    @Override
    public TeamMemberNumPresenter initPresenter() {
        return new TeamMemberNumPresenter(this);
    }

    @Override
    public void initView() {
        initRefresh();
        setEmptyLayout(R.drawable.empty_user, "还未有团队成员~");
        initRv();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 means valid and any other tab means not valid. The list is then reloaded
                // under the new code.
                if (tab.getPosition() == 0) {
                    valid = true;
                } else {
                    valid = false;
                }
                startRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRv() {
        mAdapter = new CommonAdapter<InviteMemberNumBean.ListBean>(this, mList, R.layout.item_team_rv) {
            @Override
            public void convert(ViewHolder holder, InviteMemberNumBean.ListBean item, int position) {
                holder.loadImage(TeamMemberNumActivity.this, item.getAvatar(), R.id.avatar);
                holder.setText(R.id.nickname, item.getNickname());
                holder.setText(R.id.sp_nickname, item.getSp_nickname());
                holder.setText(R.id.time, DateUtil.timesToDay(item.getInvite_time(), "yyyy-MM-dd"));

                MsgView sp_level = holder.getView(R.id.sp_level);
                String level = item.getSp_level();
                // An empty level, as CheckUtil.isEmpty judges it, is replaced by "" so that it
                // matches none of the cases below.
                if (CheckUtil.isEmpty(level)) {
                    level = "";
                }
                // Levels "20", "30" and "40" each set their own label from resources and their own
                // text and background colours.
                switch (level) {
                    case "20":
                        sp_level.setText(getString(R.string.level_20));
                        sp_level.setTextColor(Color.parseColor("#FF2E2E"));
                        sp_level.setBackgroundColor(Color.parseColor("#FFD5D5"));
                        break;
                    case "30":
                        sp_level.setText(getString(R.string.level_30));
                        sp_level.setTextColor(Color.parseColor("#FF982F"));
                        sp_level.setBackgroundColor(Color.parseColor("#FFEAD5"));
                        break;
                    case "40":
                        sp_level.setText(getString(R.string.level_40));
                        sp_level.setTextColor(Color.parseColor("#589EF7"));
                        sp_level.setBackgroundColor(Color.parseColor("#DEECFD"));
                        break;
                }

                // The center view is shown only in the indirect list.
                if (invite) {
                    holder.setVisible(R.id.center, false);
                } else {
                    holder.setVisible(R.id.center, true);
                }

            }
        };
        team_rv.setLayoutManager(new LinearLayoutManager(this));
        team_rv.addItemDecoration(ListDivider.get(R.color.gray2));
        team_rv.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // The two flags give four codes: direct and valid gives 31, direct and not valid gives 32,
        // indirect and valid gives 41, and indirect and not valid gives 42. sp_tv is hidden for
        // direct members and shown for indirect ones.
        if (invite) {
            if (valid) {
                type = "31";
            } else {
                type = "32";
            }
            sp_tv.setVisibility(View.GONE);
        } else {
            if (valid) {
                type = "41";
            } else {
                type = "42";
            }
            sp_tv.setVisibility(View.VISIBLE);
        }

        getPresenter().inviteUserListUs(type, getPage());
    }

    @Override
    public void TeamMemberNumSuc(InviteMemberNumBean bean) {
        // count is the total for the group just requested and count_opposite is the total for the
        // other group, so which tab gets which number depends on type. For "32", tab 1 gets count
        // and tab 0 gets count_opposite. type is read as requestData last set it, so the titles
        // follow the most recent request.
        switch (type) {
            case "31":
            case "41":
                mTabLayout.getTabAt(0).setText("有效会员(" + bean.getCount() + ")");
                mTabLayout.getTabAt(1).setText("非有效会员(" + bean.getCount_opposite() + ")");
                break;
            case "32":
            case "42":
                mTabLayout.getTabAt(0).setText("有效会员(" + bean.getCount_opposite() + ")");
                mTabLayout.getTabAt(1).setText("非有效会员(" + bean.getCount() + ")");
                break;
        }

        // A refresh starts the list over; a later page is appended to the rows already shown.
        if (isRefresh()) {
            mList.clear();
        }

        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // On failure the base class gets the row count loaded before the error.
        failureAfter(mAdapter.getItemCount());
    }

    @OnClick({R.id.direct, R.id.indirect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.direct:
                // Each button marks itself as selected and the other as unselected, then sets
                // invite and reloads. The valid tab keeps its current value.
                direct.setTextColor(ContextCompat.getColor(this, R.color.white));
                direct.setBackgroundResource(R.drawable.team_left_red);
                indirect.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                indirect.setBackgroundResource(R.drawable.team_right_white);
                invite = true;
                startRefresh();
                break;
            case R.id.indirect:
                indirect.setTextColor(ContextCompat.getColor(this, R.color.white));
                indirect.setBackgroundResource(R.drawable.team_right_red);
                direct.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                direct.setBackgroundResource(R.drawable.team_left_white);
                invite = false;
                startRefresh();
                break;
        }
    }
}
