/*
 * Shows a paged list of allowance records, each with the child's avatar, nicknames, time, a
 * yen-prefixed commission and a coloured level badge. The base activity drives refresh and
 * load-more. requestData asks the presenter for the current page, and AllowanceDetailSuc either
 * replaces or extends the shared list before handing the new item count to successAfter. Errors
 * show a toast and report the unchanged count through failureAfter.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.TeamProfitBean;
import com.torvelio.naughtyoffspring.ui.member.mvp.AllowanceDetailPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.AllowanceDetailView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_allowance_detail)
public class AllowanceDetailActivity extends BaseActivity<AllowanceDetailPresenter> implements AllowanceDetailView {

    @BindView(R.id.allowance_detail_rv)
    RecyclerView allowance_detail_rv;

    private CommonAdapter<TeamProfitBean.ListBean> mAdapter;
    /**
     * Backing list shared with the adapter; it is changed in place and never replaced, so the
     * adapter keeps seeing updates.
     */
    private List<TeamProfitBean.ListBean> mList=new ArrayList<>();

    @Override
    public AllowanceDetailPresenter initPresenter() {
        return new AllowanceDetailPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("津贴明细");
        initRefresh();
        setEmptyLayout(R.drawable.empty_detail,"您暂时还没有明细哦~");
        initRv();
    }

    private void initRv() {
        mAdapter=new CommonAdapter<TeamProfitBean.ListBean>(this,mList,R.layout.item_team_profit_rv) {
            @Override
            public void convert(ViewHolder holder, TeamProfitBean.ListBean item, int position) {
                holder.loadImage(AllowanceDetailActivity.this,item.getChild_avatar(),R.id.avatar);
                holder.setText(R.id.child_nickname,item.getChild_nickname());
                holder.setText(R.id.add_time,item.getAdd_time());
                holder.setText(R.id.child_sp_nickname,item.getChild_sp_nickname());
                holder.setText(R.id.commission,"¥"+item.getCommission());
                MsgView child_sp_level=holder.getView(R.id.child_sp_level);
                // Level codes "20", "30" and "40" each get their own label and text/background
                // colour pair; any other code runs none of the three setters.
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
        allowance_detail_rv.setLayoutManager(new LinearLayoutManager(this));
        allowance_detail_rv.addItemDecoration(ListDivider.get(R.color.gray2));
        allowance_detail_rv.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // The first argument is fixed at "40"; only the page number taken from the base activity
        // changes between calls.
        getPresenter().porfitDetailListUs("40",getPage());
    }

    @Override
    public void AllowanceDetailSuc(TeamProfitBean bean) {
        // A refresh discards the old rows first and a load-more appends, so after pages of 10 and
        // 8 rows the adapter holds 18.
        if (isRefresh()){
            mList.clear();
        }
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // Reports the existing row count, which a failure leaves unchanged.
        failureAfter(mAdapter.getItemCount());
    }
}
