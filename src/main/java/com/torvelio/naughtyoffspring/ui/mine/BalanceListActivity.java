/*
 * Shows the paged history of balance changes. requestData asks for the page given by getPage().
 * BalanceListSuc clears mList only on a refresh and otherwise appends the page, then reports the
 * new item count to successAfter. On error it shows a toast and reports the unchanged count to
 * failureAfter. Each row shows a status text, a date, and a price whose colour depends on the
 * entry's status.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.bean.BalanceListBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.BalanceListPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.BalanceListView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.rv.RvUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细
 */
@BindLayoutRes(R.layout.act_balance_list)
public class BalanceListActivity extends BaseActivity<BalanceListPresenter> implements BalanceListView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Package-private list shared with the adapter and filled in place, never reassigned, so the
     * adapter reads the current entries.
     */
    List<BalanceListBean.ListBean> mList;
    CommonAdapter<BalanceListBean.ListBean> mAdapter;

    @Override
    public BalanceListPresenter initPresenter() {
        return new BalanceListPresenter(this);
    }

    {
        mList = new ArrayList<>();
    }

    @Override
    public void initView() {
        setTitleBar("余额明细");
        initRefresh();
        initBalancelListRv();
    }

    private void initBalancelListRv() {
        mAdapter = new CommonAdapter<BalanceListBean.ListBean>(this, mList, R.layout.item_balance_list_rv) {
            @Override
            public void convert(ViewHolder holder, BalanceListBean.ListBean item, int position) {
                holder.setText(R.id.status_info, item.getStatus_info());
                String add_time = item.getAdd_time();
                // The date is formatted as yyyy-MM-dd only when add_time passes
                // CheckUtil.isNotEmpty; otherwise the setText call is skipped.
                if (CheckUtil.isNotEmpty(add_time)){
                    holder.setText(R.id.add_time, DateUtil.timesToDay(add_time,"yyyy-MM-dd"));
                }
                holder.setText(R.id.price, item.getPrice());
                // Status "1" prints the price in black; any other value, null included, uses the
                // theme colour.
                if ("1".equals(item.getStatus())) {
                    holder.setTextColor(R.id.price, ContextCompat.getColor(BalanceListActivity.this, R.color.text_color_black));
                } else {
                    holder.setTextColor(R.id.price, ContextCompat.getColor(BalanceListActivity.this, R.color.theme_color));
                }
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(ListDivider.get(R.color.gray2));
        mRecyclerView.setAdapter(mAdapter);
        RvUtil.solveNestQuestion(mRecyclerView);
    }

    @Override
    public void requestData() {
        getPresenter().rechargeListUs(getPage());
    }

    @Override
    public void BalanceListSuc(BalanceListBean bean) {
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
        failureAfter(mAdapter.getItemCount());
    }
}
