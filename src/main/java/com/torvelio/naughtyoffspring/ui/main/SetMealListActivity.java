/*
 * Shows a paged list of gift package images with header and footer images; tapping a package opens
 * GoodsDetailActivity with its id. requestData asks the presenter for the current page.
 * SetMealListSuc replaces the list and the header and footer on a refresh and appends otherwise.
 * It then reports the item count to the base paging helpers, and the error path does the same.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.goods.GoodsDetailActivity;
import com.torvelio.naughtyoffspring.ui.main.bean.SetMealListBean;
import com.torvelio.naughtyoffspring.ui.main.mvp.SetMealListPresenter;
import com.torvelio.naughtyoffspring.ui.main.mvp.SetMealListView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.rv.RvUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:创业礼包列表
 */
@BindLayoutRes(R.layout.act_set_meal_list)
public class SetMealListActivity extends BaseActivity<SetMealListPresenter> implements SetMealListView {
    @BindView(R.id.head_iv)
    ImageView                                      head_iv;
    @BindView(R.id.foot_iv)
    ImageView                                      foot_iv;
    @BindView(R.id.mRecyclerView)
    RecyclerView                                   mRecyclerView;
    /**
     * The initializer's list is replaced in initView before the adapter is built; the adapter and
     * every later change use that second list.
     */
    List<SetMealListBean.SetMealBean>              mList = new ArrayList<>();
    CommonAdapter<SetMealListBean.SetMealBean> mAdapter;


    @Override
    public SetMealListPresenter initPresenter() {
        return new SetMealListPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("创业礼包");
        // Sets up refresh and paging, which getPage, isRefresh, successAfter and failureAfter rely
        // on.
        initRefresh();
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<SetMealListBean.SetMealBean>(this, mList, R.layout.item_set_meal_img_rv) {
            @Override
            public void convert(ViewHolder holder, SetMealListBean.SetMealBean item, int position) {
                // Each row shows only the package image.
                holder.loadImage(mContext, item.getGift_package_image(), R.id.img);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // Looks up the package id in mList by the clicked position.
                bundle.putString("id",mList.get(position).getId());
                gotoActivity(GoodsDetailActivity.class,bundle);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(ListDivider.get(10, R.color.trans));
        mRecyclerView.setAdapter(mAdapter);
        RvUtil.solveNestQuestion(mRecyclerView);
    }

    @Override
    public void requestData() {
        // Requests the current page number from the base paging state.
        getPresenter().setMealList(getPage());
    }

    @Override
    public void SetMealListSuc(SetMealListBean bean) {
        // Only a refresh clears the list and reloads the header and footer. For example, a refresh
        // returning 10 packages leaves 10 items, and the next page with 10 more appends them to
        // make 20.
        if (isRefresh()) {
            mList.clear();
            GlideUtil.loadImg(this, bean.getHead().getContent(), head_iv);
            GlideUtil.loadImg(this, bean.getFoot().getContent(), foot_iv);
        }
        mList.addAll(bean.getSet_meal());
        mAdapter.notifyDataSetChanged();
        // Passes the new total item count, such as 20 in the example above, to the base paging
        // logic.
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // A failure leaves the current items in place and reports their count, the same way a
        // success does.
        failureAfter(mAdapter.getItemCount());
    }
}
