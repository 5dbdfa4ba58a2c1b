/*
 * Shows a paged list of news titles that MainNewsPresenter loads, using paging and refresh state
 * kept by the base activity. requestData asks the presenter for the current page. MainNewsSuc
 * either replaces or extends mList depending on isRefresh, then reports the new row count back to
 * the base class. showErrorMsg shows a toast and then reports the unchanged count.
 */
package com.torvelio.naughtyoffspring.ui.effect;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.main.bean.MainNewsBean;
import com.torvelio.naughtyoffspring.ui.main.mvp.MainNewsPresenter;
import com.torvelio.naughtyoffspring.ui.main.mvp.MainNewsView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh and load-more demo over the paged news list. Pull down reloads page 1, pull up
 * asks for the next page; the empty view shows while the list has no rows.
 */
@BindLayoutRes(R.layout.act_refresh)
public class RefreshActivity extends BaseActivity<MainNewsPresenter> implements MainNewsView {

    private CommonAdapter<MainNewsBean.ListBean> mAdapter;
    /**
     * Backing list shared with mAdapter; it is changed in place, so the adapter needs
     * notifyDataSetChanged after each change.
     */
    private List<MainNewsBean.ListBean> mList = new ArrayList<>();

    @Override
    public MainNewsPresenter initPresenter() {
        return new MainNewsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("下拉刷新上拉加载");
        initRefresh();
        RecyclerView recyclerView = findViewById(R.id.act_refresh_rv);
        mAdapter = new CommonAdapter<MainNewsBean.ListBean>(this, mList, R.layout.act_refresh_item) {
            @Override
            public void convert(ViewHolder holder, MainNewsBean.ListBean item, int position) {
                // Rows are numbered from 1: position 0 with title "A" shows "1. A".
                holder.setText(R.id.act_refresh_item_title, (position + 1) + ". " + item.getTitle());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(ListDivider.get(R.color.layout_gray_bg));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // The page number and size come from the base activity, so this call follows whatever
        // paging state it holds.
        getPresenter().indexNewsUs(getPage(), getPageSize());
    }

    @Override
    public void MainNewsSuc(MainNewsBean bean) {
        // On a refresh the old rows are cleared first, so page 1 replaces the list. Otherwise rows
        // are appended, so 20 rows plus a page of 20 gives 40.
        if (isRefresh()) {
            mList.clear();
        }
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        // Passes the total row count rather than the page size, so the base class sees how many
        // rows are on screen.
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // Reports the current count so the base class can end its refresh or load state even
        // though no rows changed.
        failureAfter(mAdapter.getItemCount());
    }
}
