/*
 * Shows a list of courier names passed in the "array" extra and puts a check mark on the row given
 * by the "select" extra. Tapping a row returns its index in the "select" result extra with
 * RESULT_OK. The last entry is special: tapping it opens OtherExpressActivity instead. The
 * presenter callbacks requestData and ExpressListSuc do nothing here, so the list comes only from
 * the intent.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.order.bean.ExpressListBean;
import com.torvelio.naughtyoffspring.ui.order.mvp.ExpressListPresenter;
import com.torvelio.naughtyoffspring.ui.order.mvp.ExpressListView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@BindLayoutRes(R.layout.act_express_list)
public class ExpressListActivity extends BaseActivity<ExpressListPresenter> implements ExpressListView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private List<String> mList = new ArrayList<>();
    private CommonAdapter<String> mAdapter;
    private String[] arrays;
    /**
     * Defaults to -1 when no "select" extra is given, and no adapter position equals -1, so no row
     * starts checked.
     */
    private int select = -1;

    @Override
    public ExpressListPresenter initPresenter() {
        return new ExpressListPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("选择物流公司");
        arrays = getIntent().getStringArrayExtra("array");
        select = getIntent().getIntExtra("select", -1);
        mAdapter = new CommonAdapter<String>(this, Arrays.asList(arrays), R.layout.item_express_rv) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                // If the incoming selection is the last index, every check mark is hidden.
                // Otherwise only the matching row shows one. Example: with 5 names, select 4 hides
                // all checks, and select 2 checks only position 2.
                if (select == arrays.length - 1) {
                    holder.setVisible(R.id.check, false);
                } else {
                    if (select == position) {
                        holder.setVisible(R.id.check, true);
                    } else {
                        holder.setVisible(R.id.check, false);
                    }
                }
                holder.setText(R.id.text, item);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(ListDivider.get(R.color.gray2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Example with 5 names: taps on positions 0 to 3 return that index and close the
                // screen. A tap on position 4 opens OtherExpressActivity and leaves this screen
                // open without setting a result.
                if (position != arrays.length - 1) {
                    select = position;
                    Intent intent = new Intent();
                    intent.putExtra("select", select);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    gotoActivity(OtherExpressActivity.class);
                }
            }
        });
    }

    @Override
    public void requestData() {

    }


    @Override
    public void ExpressListSuc(ExpressListBean bean) {

    }


    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }
}
