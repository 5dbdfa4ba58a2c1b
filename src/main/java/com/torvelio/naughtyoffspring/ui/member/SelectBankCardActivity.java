/*
 * Lets the user pick one of their bank cards and returns the choice to the caller as an activity
 * result. The card list loads through requestData and SelectBankCardSuc. Pull-to-refresh and
 * load-more are switched off, so reloads come only from code such as onRestart. onRestart runs
 * when the user comes back to this screen, for example from the card management screen. The chosen
 * row is kept as an index into mList, drawn by the adapter and read by the confirm button.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.BankListBean;
import com.torvelio.naughtyoffspring.ui.member.mvp.SelectBankCardPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.SelectBankCardView;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_select_bank_card)
public class SelectBankCardActivity extends BaseActivity<SelectBankCardPresenter> implements SelectBankCardView {

    @BindView(R.id.bank_card_rv)
    RecyclerView bank_card_rv;
    private CommonAdapter<BankListBean.BankInfoBean> mAdapter;
    /**
     * Index of the selected card in mList, or -1 when nothing is selected.
     */
    private int select = -1;
    private List<BankListBean.BankInfoBean> mList = new ArrayList<>();

    @Override
    public SelectBankCardPresenter initPresenter() {
        return new SelectBankCardPresenter(this);
    }

    @Override
    public void initView() {
        initTitle();
        initRefresh();
        // With both gestures disabled, the list reloads only when code calls startRefresh.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(false);
        setEmptyLayout(R.drawable.empty_bank, "还没有添加银行卡哦~");
        initRv();
    }

    private void initRv() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(""+i);
        }

        mAdapter = new CommonAdapter<BankListBean.BankInfoBean>(this, mList, R.layout.item_bank_card_select_rv){
            @Override
            public void convert(ViewHolder holder, BankListBean.BankInfoBean item, int position) {
                holder.setText(R.id.bank_name, item.getName());
                holder.setText(R.id.bank_card, item.getBank_number());

                // Only the row whose position equals select gets the filled icon; every other row
                // gets the empty one.
                if(select == position){
                    holder.setImageResource(R.id.select_iv, R.drawable.bank_icon_select_s);
                }else {
                    holder.setImageResource(R.id.select_iv, R.drawable.bank_icon_select_n);
                }

                holder.setOnClickListener(R.id.select, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Stores the tapped position and redraws every row, so the previously
                        // selected icon reverts. For example, moving from 0 to 2 repaints both
                        // rows.
                        select = position;
                        notifyDataSetChanged();
                    }
                });
            }
        };
        bank_card_rv.setLayoutManager(new LinearLayoutManager(this));
        bank_card_rv.addItemDecoration(ListDivider.get(10, R.color.trans));
        bank_card_rv.setAdapter(mAdapter);
    }

    private void initTitle() {
        setTitleBar("选择银行卡");
        // The right title button opens the card management screen.
        title_bar_right_tv.setText("管理");
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(BankListActivity.class);
            }
        });
    }

    @Override
    public void requestData() {
        // The page argument is fixed at "1", which fits the disabled load-more.
        getPresenter().bankIndexUs("1");
    }

    @Override
    public void SelectBankCardSuc(BankListBean bean) {
        if(isRefresh()){
            mList.clear();
            // The index is cleared together with the list, since otherwise it would point at a
            // card in the new data.
            select = -1;
        }
        mList.addAll(bean.getBank_info());
        mAdapter.notifyDataSetChanged();
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // Confirm needs a selection. The card's id, name and number are sent back with
                // RESULT_OK under the keys id, name and bank_number.
                if(select >=0){
                    Intent intent = new Intent();
                    intent.putExtra("id", mList.get(select).getId());
                    intent.putExtra("name", mList.get(select).getName());
                    intent.putExtra("bank_number", mList.get(select).getBank_number());
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    ToastUtil.normal("请选择银行卡");
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity is restarted, so cards changed on the management screen
        // appear here.
        startRefresh();
    }
}
