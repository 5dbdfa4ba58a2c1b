/*
 * Paged list of withdrawal records. requestData asks the presenter for the current page, and
 * WithdrawDetailSuc either replaces the list on a refresh or appends the page to it, then reports
 * the new item count to the base class. Each row shows a description, an amount, a date, optional
 * bank details and a coloured status badge derived from the status code.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.WithdrawDetailBean;
import com.torvelio.naughtyoffspring.ui.member.mvp.WithdrawDetailPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.WithdrawDetailView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_withdraw_detail)
public class WithdrawDetailActivity extends BaseActivity<WithdrawDetailPresenter> implements WithdrawDetailView {
    private CommonAdapter<WithdrawDetailBean.ListBean> mAdapter;
    @BindView(R.id.withdraw_detail_rv)
    RecyclerView withdraw_detail_rv;
    /**
     * This backing list is shared with mAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter must keep this same instance.
     */
    private List<WithdrawDetailBean.ListBean> mList = new ArrayList<>();

    @Override
    public WithdrawDetailPresenter initPresenter() {
        return new WithdrawDetailPresenter(this);
    }


    @Override
    public void initView() {
        setTitleBar("提现明细");
        initRefresh();
        setEmptyLayout(R.drawable.empty_detail, "您暂时还没有明细哦~");
        mAdapter = new CommonAdapter<WithdrawDetailBean.ListBean>(this, mList, R.layout.item_withdraw_detail_rv) {
            @Override
            public void convert(ViewHolder holder, WithdrawDetailBean.ListBean item, int position) {
                holder.setText(R.id.desc, item.getDesc());
                holder.setText(R.id.money, "¥" + item.getMoney());
                holder.setText(R.id.add_time, DateUtil.timesToDay(item.getAdd_time()));

                // Rows are recycled, so both branches set the visibility of the bank rows. Without
                // the true case, a row reused from a record with no bank info would stay hidden.
                if (item.getBank_info() == null) {
                    holder.setVisible(R.id.name_ll, false);
                    holder.setVisible(R.id.bank_number_ll, false);
                } else {
                    holder.setVisible(R.id.name_ll, true);
                    holder.setVisible(R.id.bank_number_ll, true);
                    holder.setText(R.id.name, item.getBank_info().getOpening_bank());
                    holder.setText(R.id.bank_number, item.getBank_info().getBank_number());
                }

                MsgView status = holder.getView(R.id.status);

                // 10：审核中  20：审核成功  30：审核失败
                switch (item.getStatus()) {
                    case "10":
                        status.setText("审核中");
                        status.setTextColor(Color.parseColor("#56B35A"));
                        status.setBackgroundColor(Color.parseColor("#E6F4E6"));
                        holder.setVisible(R.id.examine_time_ll, false);
                        break;
                    case "20":
                        status.setText("审核成功");
                        status.setTextColor(Color.parseColor("#56B35A"));
                        status.setBackgroundColor(Color.parseColor("#E6F4E6"));
                        holder.setText(R.id.examine_time, item.getExamine_time());
                        holder.setVisible(R.id.examine_time_ll, true);
                        break;
                    case "30":
                        status.setText("审核失败");
                        status.setTextColor(Color.parseColor("#FF4444"));
                        status.setBackgroundColor(Color.parseColor("#FFE0E0"));
                        holder.setText(R.id.examine_time, item.getExamine_time());
                        holder.setVisible(R.id.examine_time_ll, true);
                        break;
                }
            }
        };

        withdraw_detail_rv.setLayoutManager(new LinearLayoutManager(this));
        withdraw_detail_rv.addItemDecoration(ListDivider.get(R.color.gray2));
        withdraw_detail_rv.setAdapter(mAdapter);

    }


    @Override
    public void requestData() {
        // getPage comes from the base class, so this one call serves both a refresh and loading
        // the next page.
        getPresenter().withdrawDetailListUs(getPage());
    }

    @Override
    public void WithdrawDetailSuc(WithdrawDetailBean bean) {
        // On a refresh the old rows are dropped first; otherwise the page is appended. For
        // example, pages 1 and 2 of 10 records each give 20 rows.
        if (isRefresh()) {
            mList.clear();
        }
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        // The count taken after the update goes to successAfter, just as failureAfter gets it on
        // error, so both paths report the number of rows currently shown.
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // On failure the list keeps its existing rows; only the count is reported.
        failureAfter(mAdapter.getItemCount());
    }

}
