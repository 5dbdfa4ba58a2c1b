/*
 * Shows a paged list of after-sale records for the current user, and opens a refund detail screen
 * when a row's msg_1 view is tapped. initView sets up refresh, the empty layout and the
 * RecyclerView. requestData asks the presenter for the page given by getPage(), and the presenter
 * answers through OnlineOrderListSaleSuc or showErrorMsg. All results go into one list that the
 * adapter also holds, and that list is cleared only when the load is a refresh. An
 * OrderRefreshEvent starts the refresh again.
 */
package com.torvelio.naughtyoffspring.ui.orderlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.order.OrderRefundDetailActivity;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListSaleBean;
import com.torvelio.naughtyoffspring.ui.orderlist.event.OrderRefreshEvent;
import com.torvelio.naughtyoffspring.ui.orderlist.mvp.OnlineOrderListSalePresenter;
import com.torvelio.naughtyoffspring.ui.orderlist.mvp.OnlineOrderListSaleView;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.system.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindLayoutRes(R.layout.frg_online_order_list_sale)
public class OnlineOrderListSaleFragment extends BaseFragment<OnlineOrderListSalePresenter> implements OnlineOrderListSaleView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Rows shown by the list. The adapter is built with this same list object, and the success
     * callback clears it and appends to it in place before notifying the adapter.
     */
    private List<OnlineOrderListSaleBean.ListBean> mListBeans;
    private CommonAdapter<OnlineOrderListSaleBean.ListBean> mAdapter;

    @Override
    public OnlineOrderListSalePresenter initPresenter() {
        return new OnlineOrderListSalePresenter(this);
    }

    @Override
    public void initView() {
        initRefresh();
        // Empty state shown when there are no rows: the cooperation drawable with a "no after-sale
        // records" text.
        setEmptyLayout(R.drawable.cooperation, "暂无售后记录~");
        initOnlineOrderListSaleRv();
    }

    /**
     * 初始化列表
     */
    private void initOnlineOrderListSaleRv() {
        mListBeans = new ArrayList<>();
        // Each row shows the refund number after the "订单号：" prefix, then the type, state, title
        // and option title, the quantity as "X" plus the number (a num of 2 shows "X2"), and the
        // image loaded from item.getImg().
        mAdapter = new CommonAdapter<OnlineOrderListSaleBean.ListBean>(getActivity(), mListBeans, R.layout.item_online_order_list_sale_rv) {
            @Override
            public void convert(ViewHolder holder, final OnlineOrderListSaleBean.ListBean item, int position) {
                holder.setText(R.id.refund_sn, "订单号：" + item.getRefund_sn());
                holder.setText(R.id.refund_type, item.getRefund_type());
                holder.setText(R.id.refund_state, item.getRefund_state());
                holder.setText(R.id.title, item.getTitle());
                holder.setText(R.id.option_title, item.getOption_title());
                holder.setText(R.id.num, "X" + item.getNum());
                holder.loadImage(getActivity(), item.getImg(), R.id.img);
                // The click handler uses the final item captured by convert, not its own position
                // argument. It passes that item's id under the key "id" to
                // OrderRefundDetailActivity.
                holder.setOnClickListener(R.id.msg_1, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        gotoActivity(OrderRefundDetailActivity.class, bundle);
                    }
                });
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a gap between rows: a divider of size 10 in the transparent colour.
        mRecyclerView.addItemDecoration(ListDivider.get(10, R.color.trans));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // The user id is read from SPUtil, with "" as the default when none is stored. The second
        // argument is always "1", and the page number comes from getPage().
        getPresenter().orderListSaleUs(
                (String) SPUtil.get("user_id", ""),
                "1",
                getPage());
    }


    @Override
    public void OnlineOrderListSaleSuc(OnlineOrderListSaleBean bean) {
        // On a refresh the old rows are dropped, so the new first page replaces them. Otherwise
        // the page is appended: 10 rows shown plus a page of 10 gives 20.
        if (isRefresh()) {
            mListBeans.clear();
        }
        mListBeans.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        // successAfter gets the adapter's item count after the new rows are added.
        successAfter(mAdapter.getItemCount());
    }


    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // A failure leaves the rows as they are, so failureAfter gets the count of rows still
        // shown.
        failureAfter(mAdapter.getItemCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshEvent(OrderRefreshEvent event) {
        // The subscription runs on the main thread, so startRefresh is called there whichever
        // thread posted the event.
        startRefresh();
    }
}
