/*
 * Shows the user's collected goods in a paged list and lets each entry be removed or opened. The
 * base class drives loading through requestData, which asks the presenter for the current page;
 * MineCollectSuc receives the result and merges it into mList, the list the adapter reads from.
 * The delete button on a row sends that row's item id to the presenter, and a success triggers a
 * refresh so the list is fetched again. Errors report the current item count back to the base
 * class, as successes do.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.goods.GoodsDetailActivity;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineCollectBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.MineCollectPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.MineCollectView;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.rv.RvUtil;
import com.yang.base.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_mine_collect)
public class MineCollectActivity extends BaseActivity<MineCollectPresenter> implements MineCollectView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Backing list shared with mAdapter; it is changed in place and then notifyDataSetChanged is
     * called, so it must never be swapped for a new list object.
     */
    List<MineCollectBean.ListBean> mList = new ArrayList<>();

    CommonAdapter<MineCollectBean.ListBean> mAdapter;

    @Override
    public MineCollectPresenter initPresenter() {
        return new MineCollectPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我的收藏");
        initRefresh();
        initCollectListRv();
    }

    private void initCollectListRv() {
        mAdapter = new CommonAdapter<MineCollectBean.ListBean>(this, mList, R.layout.item_collect_list_rv) {
            @Override
            public void convert(ViewHolder holder, final MineCollectBean.ListBean item, final int position) {
                holder.loadImage(MineCollectActivity.this, item.getImg(), R.id.img);
                holder.setText(R.id.title, item.getTitle());
                holder.setText(R.id.price, "¥" + item.getPrice());

                TextView marketprice = holder.getView(R.id.marketprice);
                // Strike-through is added to the paint's existing flags. It is set on every bind
                // because holders are recycled.
                marketprice.getPaint().setFlags(marketprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.setText(R.id.marketprice, "¥" + item.getMarketprice());

                holder.setOnClickListener(R.id.delete, position,
                        new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                // Looks the item up in mList by the position registered at bind
                                // time, not by the captured item; the presenter's success callback
                                // is addCollectSuc.
                                getPresenter().addCollectUs(mList.get(position).getItem_id());
                            }
                        });
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // The goods detail screen receives the item id under the key "id".
                bundle.putString("id", mList.get(position).getItem_id());
                gotoActivity(GoodsDetailActivity.class, bundle);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(ListDivider.get(R.color.gray2));
        mRecyclerView.setAdapter(mAdapter);


        RvUtil.solveNestQuestion(mRecyclerView);
    }

    @Override
    public void requestData() {
        getPresenter().collectListUs(getPage());
    }

    @Override
    public void MineCollectSuc(MineCollectBean bean) {
        // A refresh replaces the list and a later page extends it: 10 shown items plus a next page
        // of 10 gives 20 rows, while a refresh returning 10 leaves 10.
        if (isRefresh())
            mList.clear();
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();

        // Reports the total row count after merging, not the size of the page just received.
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void addCollectSuc() {
        ToastUtil.success("取消收藏成功");
        // Reloads the list rather than deleting the row locally, so the displayed list comes from
        // the server.
        startRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // Passes the existing row count so a failed page leaves the already loaded rows in place.
        failureAfter(mAdapter.getItemCount());
    }

    @OnClick(R.id.go_classify)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_classify: {
                Bundle bundle = new Bundle();
                // MainActivity is reopened with the string extra "type" set to "classify".
                bundle.putString("type", "classify");
                gotoActivity(MainActivity.class, bundle);
                break;
            }
        }
    }
}
