/*
 * Shows a paged list of commission records for one month and one status, each row holding a nested
 * list of that order's goods. The status is read once from the fragment arguments in initView. The
 * month arrives later through setMonth, which also starts a refresh. requestData sends month,
 * status and the page number to the presenter. ProfitDetailSuc then replaces the rows on a refresh
 * or appends them on a later page, and both it and showErrorMsg hand the resulting row count back
 * to the base class.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.ProfitDetailBean;
import com.torvelio.naughtyoffspring.ui.member.mvp.ProfitDetailPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.ProfitDetailView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.frg_profit_detail)
public class ProfitDetailFragment extends BaseFragment<ProfitDetailPresenter> implements ProfitDetailView {

    @BindView(R.id.profit_detail_rv)
    RecyclerView profit_detail_rv;
    /**
     * Adapter over mList; the list object is shared with the adapter, so it is changed in place
     * and never reassigned.
     */
    private CommonAdapter<ProfitDetailBean.ListBean> mAdapter;
    private List<ProfitDetailBean.ListBean> mList = new ArrayList<>();

    /**
     * Both filters start as empty strings and are sent as they are until initView and setMonth
     * fill them.
     */
    private String month = "";
    private String status = "";

    @Override
    public ProfitDetailPresenter initPresenter() {
        return new ProfitDetailPresenter(this);
    }

    /**
     * Each call replaces the month filter and starts a new load, so the next successful response
     * is treated as a refresh and replaces the old month's rows.
     */
    public void setMonth(String month) {
        this.month = month;
        startRefresh();
    }

    @Override
    public void initView() {
        initRefresh();
        setEmptyLayout(R.drawable.empty_detail, "您暂时还没有明细哦~");
        // getArguments() must not be null here, so the fragment has to be created with a bundle
        // that carries a "status" entry.
        status = getArguments().getString("status");
        initRv();
    }

    private void initRv() {
        mAdapter = new CommonAdapter<ProfitDetailBean.ListBean>(getActivity(), mList, R.layout.item_profit_detail_rv) {
            @Override
            public void convert(ViewHolder holder, ProfitDetailBean.ListBean item, int position) {
                holder.setText(R.id.price, "¥" + item.getPrice());
                holder.setText(R.id.commission, "预估佣金：" + item.getCommission());
                holder.setText(R.id.add_time, "创建日：" + DateUtil.timesToDay(item.getAdd_time(), "MM-dd HH:mm"));
                holder.setText(R.id.order_sn, item.getOrder_sn());
                // The settlement date is shown only when update_time is non-empty; otherwise the
                // text is blanked so a recycled row does not keep another order's date.
                if (CheckUtil.isNotEmpty(item.getUpdate_time())) {
                    holder.setText(R.id.update_time, "结算日：" + DateUtil.timesToDay(item.getUpdate_time(), "MM-dd HH:mm"));
                } else {
                    holder.setText(R.id.update_time, "");
                }
                // Only order_type 1 is labelled 个人; every other value, including 0 or 2, falls to
                // 团队.
                if (item.getOrder_type() == 1) {
                    holder.setText(R.id.order_type, "个人");
                } else {
                    holder.setText(R.id.order_type, "团队");
                }

                MsgView status = holder.getView(R.id.status);
                // Codes "20" and "30" share one label and colour, while "40" and "50" each have
                // their own.
                switch (item.getStatus()) {
                    case "20":
                    case "30":
                        status.setText("已付款");
                        status.setBackgroundColor(Color.parseColor("#A5BBF4"));
                        break;
                    case "40":
                        status.setText("已结算");
                        status.setBackgroundColor(Color.parseColor("#63E4AE"));
                        break;
                    case "50":
                        status.setText("已失效");
                        status.setBackgroundColor(Color.parseColor("#CCCCCC"));
                        break;
                }
                // A new goods adapter is built on every bind, because the nested list belongs to
                // whichever order this recycled row now shows.
                initOrderRv(holder, item);
            }
        };
        profit_detail_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        profit_detail_rv.addItemDecoration(ListDivider.get(10, R.color.trans));
        profit_detail_rv.setAdapter(mAdapter);
    }

    /**
     * Fills the row's inner RecyclerView with the goods of one order, each showing its image and
     * title.
     */
    private void initOrderRv(ViewHolder holder, ProfitDetailBean.ListBean item) {
        RecyclerView order_rv = holder.getView(R.id.order_rv);

        CommonAdapter<ProfitDetailBean.ListBean.OrderGoodsBean> adapter = new CommonAdapter<ProfitDetailBean.ListBean.OrderGoodsBean>(getActivity(), item.getOrder_goods(), R.layout.item_profit_order_rv) {
            @Override
            public void convert(ViewHolder holder, ProfitDetailBean.ListBean.OrderGoodsBean item, int position) {
                holder.loadImage(getActivity(), item.getGoods_img(), R.id.good_img);
                holder.setText(R.id.good_title, item.getGoods_title());
            }
        };

        order_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A recycled row already has its divider.
        if (order_rv.getItemDecorationCount() == 0) {
            order_rv.addItemDecoration(GridDivider.get(R.color.gray2));
        }
        order_rv.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        getPresenter().commissionDetailListUs(month, status, getPage());
    }

    @Override
    public void ProfitDetailSuc(ProfitDetailBean bean) {
        // On a refresh the old rows are dropped first; on a later page the new rows are appended,
        // so 10 rows plus a page of 10 gives 20.
        if (isRefresh()) {
            mList.clear();
        }
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        // The total row count is passed on, not the size of the page just received.
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // On failure the count is whatever was loaded before the error, which is 0 if nothing has
        // loaded yet.
        failureAfter(mAdapter.getItemCount());
    }
}
