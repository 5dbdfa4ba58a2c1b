/*
 * Lists the member's bank cards with a per-card unbind button and a button that opens
 * AddBankCardActivity. Pull-to-refresh and load-more are both turned off, so reloads here come
 * only from startRefresh, which runs after a successful unbind and whenever the screen restarts,
 * such as on returning from adding a card. requestData always asks for page "1" and BankListSuc
 * rebuilds the shared list from the response. Unbinding goes through a confirmation dialog, and
 * only its confirm button calls the presenter with that card's id.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.BankListBean;
import com.torvelio.naughtyoffspring.ui.member.mvp.BankListPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.BankListView;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_bank_list)
public class BankListActivity extends BaseActivity<BankListPresenter> implements BankListView, View.OnClickListener {

    @BindView(R.id.bank_card_rv)
    RecyclerView bank_card_rv;
    @BindView(R.id.add_bank_card)
    TextView add_bank_card;

    private CommonAdapter<BankListBean.BankInfoBean> mAdapter;
    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged is enough to redraw
     * it.
     */
    private List<BankListBean.BankInfoBean> mList=new ArrayList<>();

    @Override
    public BankListPresenter initPresenter() {
        return new BankListPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("银行卡管理");
        initRefresh();
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(false);
        setEmptyLayout(R.drawable.empty_bank,"还没有添加银行卡哦~");
        initRv();
    }

    private void initRv() {
        mAdapter=new CommonAdapter<BankListBean.BankInfoBean>(this,mList,R.layout.item_bank_card_rv) {

            @Override
            public void convert(ViewHolder holder, BankListBean.BankInfoBean item, int position) {
                holder.setText(R.id.bank_name,item.getName());
                holder.setText(R.id.bank_card,item.getBank_number());
                // The dialog callbacks capture this row's item, so the id sent on confirm is the
                // card the tapped button belongs to even though the dialog outlives convert.
                holder.setOnClickListener(R.id.untie, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        PromptDialog dialog=new PromptDialog(BankListActivity.this,"你确定解除绑定吗？");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                getPresenter().UntieBankCardUs(item.getId());
                            }
                        });
                        dialog.show();
                    }
                });
            }
        };
        bank_card_rv.setLayoutManager(new LinearLayoutManager(this));
        bank_card_rv.addItemDecoration(ListDivider.get(10.0f, R.color.trans));
        bank_card_rv.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // Passes "1" on every call instead of the base page number.
        getPresenter().bankIndexUs("1");
    }

    @Override
    public void BankListSuc(BankListBean bean) {
        // A refresh clears old cards first; without that, reloading after an unbind would list the
        // remaining cards twice.
        if (isRefresh()){
            mList.clear();
        }
        mList.addAll(bean.getBank_info());
        mAdapter.notifyDataSetChanged();
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void UntieBankCardSuc() {
        ToastUtil.success("解绑成功");
        startRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        failureAfter(mAdapter.getItemCount());
    }

    @Override
    @OnClick({R.id.add_bank_card})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.add_bank_card:
                gotoActivity(AddBankCardActivity.class);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every return to this screen, which is how a card added in AddBankCardActivity
        // appears here.
        startRefresh();
    }
}
