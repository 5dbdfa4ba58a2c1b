/*
 * Shows the shipment tracking for one order. initView reads the order id from the launching
 * intent's "id" extra and sets up the list of trace entries. requestData asks
 * OrderLogisticsPresenter for that order, and the presenter reports back through OrderLogisticsSuc
 * or showErrorMsg. On success the header views get the product image, state, carrier and tracking
 * number, and the trace list is cleared, refilled and redrawn.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderLogisticsBean;
import com.torvelio.naughtyoffspring.ui.order.mvp.OrderLogisticsPresenter;
import com.torvelio.naughtyoffspring.ui.order.mvp.OrderLogisticsView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_order_logistics)
public class OrderLogisticsActivity extends BaseActivity<OrderLogisticsPresenter> implements OrderLogisticsView {


    @BindView(R.id.item_info)
    ImageView item_info;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.express_com)
    TextView express_com;
    @BindView(R.id.logisticCode)
    TextView logisticCode;
    @BindView(R.id.traces_rv)
    RecyclerView traces_rv;

    private CommonAdapter<OrderLogisticsBean.TraceInfoBean.TracesBean> mAdapter;
    /**
     * Backing list handed to mAdapter. OrderLogisticsSuc clears and refills it and then notifies
     * the adapter, so each load replaces the previous traces instead of appending to them.
     */
    private List<OrderLogisticsBean.TraceInfoBean.TracesBean> mList = new ArrayList<>();

    private String order_id = "";

    @Override
    public OrderLogisticsPresenter initPresenter() {
        return new OrderLogisticsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("查看物流");
        // Stays null if the intent carries no "id" extra, and is passed unchanged to the presenter
        // in requestData.
        order_id = getIntent().getStringExtra("id");

        mAdapter = new CommonAdapter<OrderLogisticsBean.TraceInfoBean.TracesBean>(this,mList,R.layout.item_traces_rv) {
            @Override
            public void convert(ViewHolder holder, OrderLogisticsBean.TraceInfoBean.TracesBean traces, int position) {
                holder.setText(R.id.acceptStation,traces.getAcceptStation());
                holder.setText(R.id.acceptTime,traces.getAcceptTime());
                View view = holder.getView(R.id.tvTopLine);
                // The first row gets a hidden top connector line and the concentric-circle dot, so
                // the timeline starts at that entry. Every later row sets the line visible and
                // uses the plain dot, which also resets a recycled holder that last showed
                // position 0.
                if (position == 0){
                    view.setVisibility(View.INVISIBLE);
                    holder.setImageResource(R.id.tvDot,R.drawable.logistics_concentric_circles);
                }else {
                    view.setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.tvDot,R.drawable.logistics_circles);
                }
            }
        };

        traces_rv.setLayoutManager(new LinearLayoutManager(this));
        traces_rv.setAdapter(mAdapter);

    }

    @Override
    public void requestData() {
        // Depends on initView having already read order_id; otherwise the field's initial value is
        // what gets sent.
        getPresenter().logisticsOrderUs(order_id);
    }

    @Override
    public void OrderLogisticsSuc(OrderLogisticsBean data) {
        GlideUtil.loadImg(this,data.getItem_info(),item_info);
        // Each label is a fixed prefix followed by the server value, and all three read from the
        // same trace_info object.
        state.setText("物流状态："+data.getTrace_info().getState());
        express_com.setText("物流公司："+data.getTrace_info().getExpress_com());
        logisticCode.setText("运输单号："+data.getTrace_info().getLogisticCode());

        mList.clear();
        mList.addAll(data.getTrace_info().getTraces());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }
}
