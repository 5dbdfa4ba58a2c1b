/*
 * Paged news list: requestData asks MainNewsPresenter for the current page and page size, and
 * MainNewsSuc clears the list on a refresh and appends each page. Tapping a row opens
 * MainNewsDetailActivity with that article's id.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.main.bean.MainNewsBean;
import com.torvelio.naughtyoffspring.ui.main.mvp.MainNewsPresenter;
import com.torvelio.naughtyoffspring.ui.main.mvp.MainNewsView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 新闻列表
 */
@BindLayoutRes(R.layout.act_main_news)
public class MainNewsActivity extends BaseActivity<MainNewsPresenter> implements MainNewsView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private CommonAdapter<MainNewsBean.ListBean> mAdapter;
    private List<MainNewsBean.ListBean> mList = new ArrayList<>();

    @Override
    public MainNewsPresenter initPresenter() {
        return new MainNewsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("新闻列表");
        initRefresh();
        // Each row shows the image, title, read count and the add time, formatted as yyyy-MM-dd by
        // DateUtil.
        mAdapter = new CommonAdapter<MainNewsBean.ListBean>(this, mList, R.layout.item_index_news_rv) {
            @Override
            public void convert(ViewHolder holder, MainNewsBean.ListBean item, int position) {
                holder.loadImage(MainNewsActivity.this, item.getImg(), R.id.img);
                holder.setText(R.id.title, item.getTitle());
                // Read count gets a suffix, e.g. hits 35 gives 35人阅读.
                holder.setText(R.id.hits, item.getHits()+ "人阅读");
                holder.setText(R.id.add_time, DateUtil.timesToDay(item.getAdd_time(), "yyyy-MM-dd"));
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // The id travels under the key "id", which MainNewsDetailActivity reads in
                // initView.
                bundle.putString("id", mList.get(position).getId());
                gotoActivity(MainNewsDetailActivity.class, bundle);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(ListDivider.get(R.color.gray2));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        getPresenter().indexNewsUs(getPage(), getPageSize());
    }

    @Override
    public void MainNewsSuc(MainNewsBean bean) {
        // A refresh replaces the list and other pages append, so click positions index the
        // combined list.
        if (isRefresh()) {
            mList.clear();
        }
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();

        //每次都调
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // On failure the current row count goes to failureAfter, matching the success path.
        failureAfter(mAdapter.getItemCount());
    }
}
