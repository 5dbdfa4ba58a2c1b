/*
 * Shows one coupon category in a RecyclerView, chosen by the "type" argument (1, 2 or 3) that the
 * hosting activity sets. initView reads that argument before it builds the adapter, and the
 * adapter's convert uses it to pick the action button's text, background and click behaviour.
 * requestData sends the type to the presenter. CouponListSuc replaces or appends rows depending on
 * isRefresh, and both the success and error paths report the row count to the base class.
 * Load-more is switched off, so new data arrives only through refresh.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.ui.mine.bean.CouponListBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.CouponListPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.CouponListView;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.date.DateUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.frg_coupon_list)
public class CouponListFragment extends BaseFragment<CouponListPresenter> implements CouponListView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Backed by mList; rows change only by editing mList and then calling notifyDataSetChanged.
     */
    CommonAdapter<CouponListBean.ListBean> mAdapter;
    List<CouponListBean.ListBean> mList = new ArrayList<>();
    /**
     * The default 1 is replaced in initView from the arguments, so getArguments() must be
     * non-null: the fragment has to be created with a Bundle, as the activity does.
     */
    private int type = 1;//1、没使用  2、以使用  3、以过期

    @Override
    public CouponListPresenter initPresenter() {
        return new CouponListPresenter(this);
    }

    @Override
    public void initView() {
        initRefresh();
        mRefreshLayout.setEnableLoadmore(false);
        setEmptyLayout(R.drawable.coupon,"还没有优惠券哦~");
        // Read before initCouponListRv and requestData, so both use this fragment's category.
        type = getArguments().getInt("type");
        initCouponListRv();
    }

    private void initCouponListRv() {
        mAdapter = new CommonAdapter<CouponListBean.ListBean>(
                getActivity(), mList, R.layout.item_coupon_list_rv) {
            @Override
            public void convert(ViewHolder holder, CouponListBean.ListBean couponListBean, int position) {
                holder.setText(R.id.price,"¥"+couponListBean.getPrice());
                holder.setText(R.id.minprice,"满"+couponListBean.getMinprice()+"元可用");
                holder.setText(R.id.title,couponListBean.getTitle());
                // Start and end times use the same day pattern, yyyy.MM.dd, joined by a single
                // "-".
                holder.setText(R.id.time, DateUtil.timesToDay(
                        couponListBean.getStart_time(),"yyyy.MM.dd") + "-" +
                        DateUtil.timesToDay(couponListBean.getEnd_time(),"yyyy.MM.dd"));
                // The type is fixed for each fragment, so a recycled holder never carries a type-1
                // click listener into a type 2 or type 3 list. A type outside 1..3 leaves the
                // button as the layout defines it.
                switch (type) {
                    case 1:
                        holder.setText(R.id.apply,"去使用");
                        holder.setBackgroundResource(R.id.apply,R.drawable.but);
                        holder.setOnClickListener(R.id.apply, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                Bundle bundle = new Bundle();
                                // Only the "classify" value is passed; MainActivity decides what
                                // it does with it.
                                bundle.putString("type","classify");
                                gotoActivity(MainActivity.class,bundle);
                            }
                        });
                        break;
                    case 2:
                        holder.setText(R.id.apply,"已使用");
                        holder.setBackgroundResource(R.id.apply,R.drawable.gray_but);
                        break;
                    case 3:
                        holder.setText(R.id.apply,"已过期");
                        holder.setBackgroundResource(R.id.apply,R.drawable.gray_but);
                        break;
                }
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // The type is sent as a string, so 2 becomes "2".
        getPresenter().couponListUs(type+"");
    }

    @Override
    public void CouponListSuc(CouponListBean bean) {
        // On refresh the old rows are dropped; otherwise the server's rows are appended after
        // them.
        if (isRefresh()) {
            mList.clear();
        }
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        // Reports the row count after the update, for example 0 when a refresh returned an empty
        // list.
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // On error the existing rows stay, and their count is still reported.
        failureAfter(mAdapter.getItemCount());
    }
}
