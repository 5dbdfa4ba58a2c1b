/*
 * Lists the user's delivery addresses page by page, and each row can set the default, open the
 * edit form or delete the address. requestData loads the page given by getPage(). AddressListSuc
 * clears mList only when isRefresh() is true and otherwise appends. Every delete, every
 * set-default and every returned child screen calls startRefresh. When the launching intent
 * carries a non-empty "type", tapping a row returns its id, name, mobile and joined address to the
 * caller, so the screen also serves as an address chooser.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.bean.AddressListBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.AddressListPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.AddressListView;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址
 */
@BindLayoutRes(R.layout.act_address_list)
public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressListView {

    @BindView(R.id.address_rv)
    RecyclerView address_rv;
    /**
     * Backing list shared with the adapter. It is filled in place and never reassigned, so the
     * adapter keeps reading the same object.
     */
    private List<AddressListBean.ListBean> mList;
    private CommonAdapter<AddressListBean.ListBean> mAdapter;

    @Override
    public AddressListPresenter initPresenter() {
        return new AddressListPresenter(this);
    }

    {
        mList = new ArrayList<>();
    }

    @Override
    public void initView() {
        setTitleBar("收货地址");
        initRefresh();
        initAddressRv();
    }

    private void initAddressRv() {
        mAdapter = new CommonAdapter<AddressListBean.ListBean>(this, mList, R.layout.item_address_rv) {
            @Override
            public void convert(ViewHolder holder, AddressListBean.ListBean item, int position) {
                holder.setText(R.id.name, item.getShperson());
                holder.setText(R.id.phone, item.getMobile());
                // Parts are joined with no separator, so province, city, county and detail run
                // together as one string, unlike the space-separated label on the edit screen.
                holder.setText(R.id.address, item.getProvince() + item.getCity() + item.getCounty() + item.getDetail_info());
                // Only status "1" draws the selected circle and the theme-coloured label; every
                // other value, null included, draws the unselected look.
                if ("1".equals(item.getStatus())) {
                    holder.setImageResource(R.id.default_address_iv, R.drawable.circleselection);
                    holder.setTextColor(R.id.default_address, ContextCompat.getColor(AddressListActivity.this, R.color.theme_color));
                } else {
                    holder.setImageResource(R.id.default_address_iv, R.drawable.blackcircleselection);
                    holder.setTextColor(R.id.default_address, ContextCompat.getColor(AddressListActivity.this, R.color.gray1));
                }
                // Each listener looks up mList by the position passed to it, so it acts on
                // whatever entry sits at that index when tapped.
                holder.setOnClickListener(R.id.default_address_iv, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Only the request is sent here; the list redraws when setAddressSuc calls
                        // startRefresh.
                        getPresenter().setAddressUs(mList.get(position).getId());
                    }
                });
                holder.setOnClickListener(R.id.edit, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Bundle bundle = new Bundle();
                        // Type "1" opens the form in edit mode with this row's id, under request
                        // code 2, the same code used for adding.
                        bundle.putString("type", "1");
                        bundle.putString("id", mList.get(position).getId());
                        gotoActivity(AddAddressActivity.class, bundle, 2);
                    }
                });
                holder.setOnClickListener(R.id.delete, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        getPresenter().delAddressUs(mList.get(position).getId());
                    }
                });
            }
        };
        address_rv.setLayoutManager(new LinearLayoutManager(this));
        address_rv.addItemDecoration(GridDivider.get(10, R.color.background_all));
        address_rv.setAdapter(mAdapter);

        // Chooser mode is on only when the intent's "type" extra passes CheckUtil.isNotEmpty.
        // Without it, tapping a row does nothing apart from its inner buttons.
        if (getIntent() != null && CheckUtil.isNotEmpty(getIntent().getStringExtra("type"))) {
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                    Intent intent = new Intent();
                    AddressListBean.ListBean item = mList.get(position);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("name", item.getShperson());
                    intent.putExtra("mobile", item.getMobile());
                    // Uses the same separator-free join as the row text, so the caller receives
                    // exactly what the row showed.
                    intent.putExtra("address", item.getProvince()
                            + item.getCity() + item.getCounty() + item.getDetail_info());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void requestData() {
        getPresenter().addressListUs(getPage());
    }

    @Override
    public void AddressListSuc(AddressListBean bean) {
        if (isRefresh()) {
            mList.clear();
        }
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        // The item count after the merge goes to successAfter; on error, failureAfter gets the
        // unchanged count.
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void delAddressSuc() {
        startRefresh();
    }

    @Override
    public void setAddressSuc() {
        startRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        failureAfter(mAdapter.getItemCount());
    }

    @OnClick({R.id.add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_address:
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                gotoActivity(AddAddressActivity.class, bundle, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any child screen returns, whatever the request or result code, so a
        // cancelled edit also reloads the list.
        startRefresh();
    }
}
