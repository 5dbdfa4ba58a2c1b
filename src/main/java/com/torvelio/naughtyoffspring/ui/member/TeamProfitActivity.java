/*
 * Shows a paged list of team reward entries, each with a member's avatar, names, time, commission
 * and level badge. requestData always passes "30" to the presenter along with the current page.
 * TeamProfitSuc clears the list on a refresh and appends on a later page. Both it and showErrorMsg
 * pass the resulting row count back to the base class.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.TeamProfitBean;
import com.torvelio.naughtyoffspring.ui.member.mvp.TeamProfitPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.TeamProfitView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_team_profit)
public class TeamProfitActivity extends BaseActivity<TeamProfitPresenter> implements TeamProfitView {

    @BindView(R.id.team_profit_rv)
    RecyclerView team_profit_rv;
    private CommonAdapter<TeamProfitBean.ListBean> mAdapter;
    /**
     * Shared with the adapter and changed only in place, so the adapter always sees the current
     * rows.
     */
    private List<TeamProfitBean.ListBean> mList = new ArrayList<>();

    @Override
    public TeamProfitPresenter initPresenter() {
        return new TeamProfitPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("团队奖励");
        initRefresh();
        setEmptyLayout(R.drawable.empty_detail, "您暂时还没有明细哦~");
        initRv();
    }

    private void initRv() {
        mAdapter = new CommonAdapter<TeamProfitBean.ListBean>(this, mList, R.layout.item_team_profit_rv){
            @Override
            public void convert(ViewHolder holder, TeamProfitBean.ListBean item, int position) {
                holder.loadImage(TeamProfitActivity.this, item.getChild_avatar(), R.id.avatar);
                holder.setText(R.id.child_nickname, item.getChild_nickname());
                // add_time is shown exactly as the string received, with no date formatting.
                holder.setText(R.id.add_time, item.getAdd_time());
                holder.setText(R.id.child_sp_nickname, item.getChild_sp_nickname());

                // The commission is shown after a "¥" prefix, as received.
                holder.setText(R.id.commission, "¥" + item.getCommission());

                MsgView child_sp_level = holder.getView(R.id.child_sp_level);
                // Levels "20", "30" and "40" each get their own label and colours. A switch on a
                // String throws if the value is null, so child_sp_level must always be present.
                switch (item.getChild_sp_level()){
                    case "20":
                        child_sp_level.setText(getString(R.string.level_20));
                        child_sp_level.setTextColor(Color.parseColor("#FF2E2E"));
                        child_sp_level.setBackgroundColor(Color.parseColor("#FFD5D5"));
                        break;
                    case "30":
                        child_sp_level.setText(getString(R.string.level_30));
                        child_sp_level.setTextColor(Color.parseColor("#FF982F"));
                        child_sp_level.setBackgroundColor(Color.parseColor("#FFEAD5"));
                        break;
                    case "40":
                        child_sp_level.setText(getString(R.string.level_40));
                        child_sp_level.setTextColor(Color.parseColor("#589EF7"));
                        child_sp_level.setBackgroundColor(Color.parseColor("#DEECFD"));
                        break;
                }

            }
        };
        team_profit_rv.setLayoutManager(new LinearLayoutManager(this));
        team_profit_rv.addItemDecoration(ListDivider.get(R.color.gray2));
        team_profit_rv.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // The first argument never changes; only the page differs between calls.
        getPresenter().porfitDetailListUs("30", getPage());
    }

    @Override
    public void TeamProfitSuc(TeamProfitBean bean) {
        // On a refresh the old entries are dropped first. Otherwise the page is appended, so 20
        // rows plus a page of 10 gives 30.
        if(isRefresh()){
            mList.clear();
        }
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // On failure the base class gets the count of rows already shown, which stays as it was
        // before the request.
        failureAfter(mAdapter.getItemCount());
    }
}
