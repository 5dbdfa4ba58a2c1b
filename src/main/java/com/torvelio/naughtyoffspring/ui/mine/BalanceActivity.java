/*
 * Shows the account balance and a three-column grid of recharge options. requestData asks the
 * presenter for both, and BalanceSuc writes the balance and swaps in the new options. Tapping a
 * tile stores its position in select, makes the confirm button clickable and theme-coloured, and
 * redraws the grid. Confirm then opens RechargeActivity with that option's id and markprice. A
 * PayResultEvent received on the main thread calls startRefresh.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.cart.event.PayResultEvent;
import com.torvelio.naughtyoffspring.ui.mine.bean.BalanceBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.BalancePresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.BalanceView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的余额
 */
@BindEventBus
@BindLayoutRes(R.layout.act_balance_new)
public class BalanceActivity extends BaseActivity<BalancePresenter> implements BalanceView {

    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.confirm)
    MsgView confirm;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private List<BalanceBean.ListBean> mList;
    private CommonAdapter<BalanceBean.ListBean> mAdapter;
    /**
     * Position of the chosen option in mList, or -1 for none. It indexes mList directly, so it
     * must be reset whenever the list is rebuilt.
     */
    private int select = -1;

    @Override
    public BalancePresenter initPresenter() {
        return new BalancePresenter(this);
    }

    {
        mList = new ArrayList<>();
    }

    @Override
    public void initView() {
        setTitleBar("我的余额");
        initBalanceRv();
    }

    private void initBalanceRv() {
        mAdapter = new CommonAdapter<BalanceBean.ListBean>(this, mList, R.layout.item_recharge_list_rv) {
            @Override
            public void convert(ViewHolder holder, BalanceBean.ListBean item, int position) {
                holder.setText(R.id.price, item.getPrice() + "元");
                holder.setText(R.id.markprice, "售价:" + item.getMarkprice() + "元");
                int color;
                // Only the tile at select gets the theme colour on its border, price and
                // markprice; the rest are gray. For example, with select 1, the middle tile of the
                // first row is highlighted.
                if (select == position) {
                    color = ContextCompat.getColor(mContext, R.color.theme_color);
                } else {
                    color = ContextCompat.getColor(mContext, R.color.text_color_gray);
                }
                MsgView bg = holder.getView(R.id.bg);
                bg.setStrokeColor(color);
                holder.setTextColor(R.id.price, color);
                holder.setTextColor(R.id.markprice, color);
            }
        };
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                select = position;
                // Once any tile is chosen, the button becomes clickable and theme-coloured.
                confirm.setClickable(true);
                confirm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
                // A full redraw is needed because the previously chosen tile must lose its
                // highlight as well.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {
        getPresenter().rechargeInfoUs();
    }

    @Override
    public void BalanceSuc(BalanceBean bean) {
        balance.setText("余额：¥" + bean.getMember().getBalance());
        // Each response replaces the option list entirely, and drops the choice. Nothing is paged.
        mList.clear();
        select = -1;
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.balance_list, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.balance_list:
                gotoActivity(BalanceListActivity.class);
                break;
            case R.id.confirm:
                // With select at -1, meaning no choice yet, tapping confirm does nothing.
                if (select >= 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mList.get(select).getId());
                    // Only the id and markprice strings go to RechargeActivity; price is not
                    // passed.
                    bundle.putString("markprice", mList.get(select).getMarkprice());
                    gotoActivity(RechargeActivity.class, bundle);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        // startRefresh runs after every pay result, whatever the outcome, because the event's
        // content is not read.
        startRefresh();
    }

}
