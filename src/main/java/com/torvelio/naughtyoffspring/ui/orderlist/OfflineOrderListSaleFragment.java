/*
 * Shows a paged list of after-sale records for the stored user, and each row opens the refund
 * detail screen for its record. requestData asks the presenter for the current page,
 * OfflineOrderListSaleSuc replaces or extends the rows, and showErrorMsg reports failures. Any
 * OrderRefreshEvent, including those the order list posts after a cancel, confirm, delete or
 * payment, restarts the refresh.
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
import com.torvelio.naughtyoffspring.ui.orderlist.mvp.OfflineOrderListSalePresenter;
import com.torvelio.naughtyoffspring.ui.orderlist.mvp.OfflineOrderListSaleView;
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
@BindLayoutRes(R.layout.frg_offline_order_list_sale)
public class OfflineOrderListSaleFragment extends BaseFragment<OfflineOrderListSalePresenter> implements OfflineOrderListSaleView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private CommonAdapter<OnlineOrderListSaleBean.ListBean> mAdapter;
    private List<OnlineOrderListSaleBean.ListBean> mListBeans;

    @Override
    public OfflineOrderListSalePresenter initPresenter() {
        return new OfflineOrderListSalePresenter(this);
    }

    @Override
    public void initView() {
        initRefresh();
        setEmptyLayout(R.drawable.cooperation,"暂无售后记录~");
        initOfflineOrderListSaleRv();
    }

    private void initOfflineOrderListSaleRv() {
        mListBeans = new ArrayList<>();
        // Each row binds the refund number, type, state, goods title, option, "X" plus the
        // quantity, and the image from the bound item.
        mAdapter = new CommonAdapter<OnlineOrderListSaleBean.ListBean>(getActivity(), mListBeans, R.layout.item_online_order_list_sale_rv) {
            @Override
            public void convert(ViewHolder holder, OnlineOrderListSaleBean.ListBean item, int position) {
                holder.setText(R.id.refund_sn, "订单号：" + item.getRefund_sn());
                holder.setText(R.id.refund_type, item.getRefund_type());
                holder.setText(R.id.refund_state, item.getRefund_state());
                holder.setText(R.id.title, item.getTitle());
                holder.setText(R.id.option_title, item.getOption_title());
                holder.setText(R.id.num, "X" + item.getNum());
                holder.loadImage(getActivity(), item.getImg(), R.id.img);

                // The id is read from the item captured at bind time, so the detail screen opens
                // for the record this row showed when it was last bound.
                holder.setOnClickListener(R.id.msg_1, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        gotoActivity(OrderRefundDetailActivity.class,bundle);
                    }
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(ListDivider.get(10f,R.color.trans));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // The second argument is fixed at "2" here, unlike the common list, whose filter comes
        // from the fragment arguments. The user id defaults to "" when nothing is stored.
        getPresenter().orderListSaleUs((String)SPUtil.get("user_id",""),"2",getPage());
    }

    @Override
    public void OfflineOrderListSaleSuc(OnlineOrderListSaleBean bean) {
        // A refresh clears the rows before adding, so the first page replaces them. Later pages
        // append, and the merged count goes to successAfter.
        if (isRefresh()){
            mListBeans.clear();
        }
        mListBeans.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        failureAfter(mAdapter.getItemCount());
    }
    /**
     * Main-thread subscriber: each OrderRefreshEvent restarts this list's refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshEvent(OrderRefreshEvent event) {
        startRefresh();
    }
}
