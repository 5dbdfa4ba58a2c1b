/*
 * Demonstrates the shared list adapters. A ListView gets 20 labels through BaseCommonAdapter, and
 * a two-column RecyclerView grid gets 25 labels through CommonAdapter. Both use the same item
 * layout and text view id. The RecyclerView is given a HeaderAndFooterWrapper around its adapter,
 * so two plain TextView headers are shown with the grid items. No presenter is used, and
 * requestData loads nothing.
 */
package com.torvelio.naughtyoffspring.ui.function;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.delegate.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.adapter.rvadapter.wrapper.EmptyWrapper;
import com.yang.base.adapter.rvadapter.wrapper.HeaderAndFooterWrapper;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_common_adapter)
public class CommonAdapterActivity extends BaseActivity {

    @BindView(R.id.act_common_adapter_lv)
    ListView act_common_adapter_lv;
    @BindView(R.id.act_common_adapter_rv)
    RecyclerView act_common_adapter_rv;

    /**
     * Backing list for the ListView, filled in initView with "ListView1" to "ListView20".
     */
    List<String> mLvList;
    /**
     * Backing list for the grid, filled with "RecyclerView1" to "RecyclerView25"; index i holds
     * the label for i + 1.
     */
    List<String> mRvList;

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("公共适配器");

        mLvList = new ArrayList<>();
        // Labels are 1-based: i = 0 gives "ListView1" and i = 19 gives "ListView20".
        for (int i = 0; i < 20; i++) {
            mLvList.add("ListView" + (i + 1));
        }
        BaseCommonAdapter<String> mBaseCommonAdapter = new BaseCommonAdapter<String>(this, mLvList, R.layout.act_common_adapter_item) {
            @Override
            public void convert(BaseViewHolder mHolder, String item, int position) {
                // Each row writes its string into the item's single text view; position is not
                // used.
                mHolder.setText(R.id.act_common_adapter_item_tv, item);
            }
        };
        act_common_adapter_lv.setAdapter(mBaseCommonAdapter);

        mRvList = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            mRvList.add("RecyclerView" + (i + 1));
        }
        // GridLayoutManager with a span count of 2 places the items two per row.
        act_common_adapter_rv.setLayoutManager(new GridLayoutManager(this, 2));
        act_common_adapter_rv.addItemDecoration(GridDivider.get(R.color.layout_gray_bg));
        CommonAdapter<String> mCommonAdapter = new CommonAdapter<String>(this, mRvList, R.layout.act_common_adapter_item) {
            @Override
            public void convert(ViewHolder mHolder, String string, int position) {
                mHolder.setText(R.id.act_common_adapter_item_tv, string);
            }
        };

        // The headers are added to the wrapper, not to mCommonAdapter, and the wrapper is what
        // goes on the RecyclerView. Setting mCommonAdapter directly would drop both headers.
        HeaderAndFooterWrapper mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mCommonAdapter);
        TextView t1 = new TextView(this);
        t1.setText("Header 1");
        TextView t2 = new TextView(this);
        t2.setText("Header 2");
        // Headers are added in order, so "Header 1" is registered before "Header 2".
        mHeaderAndFooterWrapper.addHeaderView(t1);
        mHeaderAndFooterWrapper.addHeaderView(t2);
        act_common_adapter_rv.setAdapter(mHeaderAndFooterWrapper);

        EmptyWrapper mEmptyWrapper = new EmptyWrapper<>(mCommonAdapter);
        mEmptyWrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.act_common_adapter_item, act_common_adapter_rv, false));

    }

    @Override
    public void requestData() {

    }

}
