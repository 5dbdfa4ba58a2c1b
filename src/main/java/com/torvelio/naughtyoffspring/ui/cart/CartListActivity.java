/*
 * Shows the shopping cart as a list whose rows can be selected, have their quantity changed, and
 * be checked out or deleted. The presenter's result reaches CartListSuc, which refills mListBeans
 * and resets mSelectMap. That map is read by row index in the row binder, setBottom, select-all,
 * checkout and delete, so it needs a key for every row. Quantity taps store the row and direction
 * in update and type before calling the presenter, and UpdateNum applies the change locally. A
 * successful delete posts a CartListEvent, which this activity handles by starting a refresh.
 */
package com.torvelio.naughtyoffspring.ui.cart;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.cart.bean.CartListBean;
import com.torvelio.naughtyoffspring.ui.cart.event.CartListEvent;
import com.torvelio.naughtyoffspring.ui.cart.mvp.CartListPresenter;
import com.torvelio.naughtyoffspring.ui.cart.mvp.CartListView;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindLayoutRes(R.layout.act_cart_list)
public class CartListActivity extends BaseActivity<CartListPresenter> implements CartListView {
    @BindView(R.id.cart_list_rv)
    RecyclerView cart_list_rv;
    @BindView(R.id.all_select)
    TextView all_select;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.money_all)
    TextView money_all;
    /**
     * Created on the first delete and reused afterwards; its click listener is replaced on every
     * showing.
     */
    private PromptDialog deleteDialog;//移除提示
    /**
     * Set to "1" for increase or "2" for decrease before updateNumUs is called. UpdateNum reads it
     * back to choose +1 or -1.
     */
    private String type = "";
    /**
     * Position of the row whose quantity was last tapped; stays -1 until the first tap.
     */
    private int update = -1;

    @Override
    public CartListPresenter initPresenter() {
        return new CartListPresenter(this);
    }

    @Override
    public void initView() {
        initTitleBar();
        initRefresh();
        initCartList();
    }

    private List<CartListBean.ListBean> mListBeans;
    private CommonAdapter<CartListBean.ListBean> adapter;
    /**
     * Maps list position to selected state. Values are unboxed without null checks, so every
     * position must have an entry before any row is bound or counted.
     */
    private Map<Integer, Boolean> mSelectMap;

    /**
     * 列表适配
     */
    private void initCartList() {
        mSelectMap = new HashMap<>();
        mListBeans = new ArrayList<>();
        adapter = new CommonAdapter<CartListBean.ListBean>(this, mListBeans, R.layout.item_cart_list_rv) {
            // Binds one row from the current item and from mSelectMap.get(position), which must
            // already exist for this position.
            @Override
            public void convert(ViewHolder holder, CartListBean.ListBean item, int position) {
                //选择
                if (mSelectMap.get(position)) {
                    holder.setImageResource(R.id.select_iv, R.drawable.circleselection);
                } else {
                    holder.setImageResource(R.id.select_iv, R.drawable.blackcircleselection);
                }
                holder.setText(R.id.title_tv, item.getTitle());
                holder.setText(R.id.spec_tv, item.getSpec());
                holder.setText(R.id.money_tv, "¥" + item.getPrice());
                //用户类型不是"10"时显示可省金额
                if (!"10".equals(SPUtil.get("user_info", "10"))) {
                    // The saving text appears only when the stored user_info differs from "10".
                    // When the value is missing it defaults to "10", so the field is left blank.
                    holder.setText(R.id.commission_price, "/省" + item.getCommission_price());
                } else {
                    holder.setText(R.id.commission_price, "");
                }
                holder.setText(R.id.num_tv, item.getNums());

                //物流商品和核销商品
                if ("1".equals(item.getItem_type())) {
                    // Only an item_type of exactly "1" gets the 核销商品 label; any other value, null
                    // included, is shown as 物流商品.
                    holder.setText(R.id.type_tv, "核销商品");
                } else {
                    holder.setText(R.id.type_tv, "物流商品");
                }

                holder.loadImage(CartListActivity.this, item.getImg(), R.id.item_img);
                //选择
                holder.setOnClickListener(R.id.select_iv, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Flips this row's flag and redraws the list. It then brings the
                        // select-all icon and the bottom totals into line with the new selection.
                        mSelectMap.put(position, !mSelectMap.get(position));
                        notifyDataSetChanged();
                        if (isAllSelect()) {
                            all_select.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(CartListActivity.this, R.drawable.circleselection), null, null, null);
                        } else {
                            all_select.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(CartListActivity.this, R.drawable.blackcircleselection), null, null, null);
                        }
                        setBottom();
                    }
                });

                //减少
                holder.setOnClickListener(R.id.num_reduce, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // UpdateNum reads update and type rather than anything in the reply, so
                        // these fields must still describe the request being answered.
                        update = position;
                        type = "2";
                        getPresenter().updateNumUs(mListBeans.get(position).getId(), type);
                    }
                });

                //增加
                holder.setOnClickListener(R.id.num_add, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        update = position;
                        type = "1";
                        getPresenter().updateNumUs(mListBeans.get(position).getId(), type);
                    }
                });
            }
        };
        cart_list_rv.setLayoutManager(new LinearLayoutManager(this));
        cart_list_rv.addItemDecoration(ListDivider.get(R.color.gray2));
        cart_list_rv.setAdapter(adapter);
    }

    private void initTitleBar() {
        setTitleBar("购物车");
        title_bar_right_tv.setText("编辑");
        title_bar_right_tv.setTextColor(ContextCompat.getColor(this, R.color.title_bar_text_color_black));
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current mode is read from the button's own text: "编辑" switches into delete
                // mode, any other text switches back.
                if ("编辑".equals(title_bar_right_tv.getText().toString())) {
                    // In delete mode the checkout button and the total are hidden and the delete
                    // button takes their place.
                    confirm.setVisibility(View.GONE);
                    money_all.setVisibility(View.GONE);
                    delete.setVisibility(View.VISIBLE);
                    title_bar_right_tv.setText("完成");
                    title_bar_right_tv.setTextColor(ContextCompat.getColor(CartListActivity.this, R.color.theme_color));
                } else {
                    confirm.setVisibility(View.VISIBLE);
                    money_all.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.GONE);
                    title_bar_right_tv.setText("编辑");
                    title_bar_right_tv.setTextColor(ContextCompat.getColor(CartListActivity.this, R.color.title_bar_text_color_black));
                }
            }
        });
    }

    /**
     * Counts the selected rows and returns true only when there is at least one row and every row
     * is selected. An empty cart therefore returns false, and the select-all icon stays
     * unselected.
     */
    private boolean isAllSelect() {
        int num = 0;
        for (int i = 0; i < mListBeans.size(); i++) {
            if (mSelectMap.get(i)) {
                num++;
            }
        }
        return num != 0 && num == mListBeans.size();
    }

    /**
     * 底部设置
     */
    private void setBottom() {
        // Adds price × quantity over the selected rows. For example, rows ("12.5", "2") and ("3",
        // "1") give 28.0, which shows as "总计:¥28.00" with "结算(2)". Price and quantity are parsed
        // from strings, so values that are not numbers throw NumberFormatException.
        int num = 0;
        double money_num = 0;
        for (int i = 0; i < mListBeans.size(); i++) {
            if (mSelectMap.get(i)) {
                num++;
                CartListBean.ListBean listBean = mListBeans.get(i);
                money_num += (Double.parseDouble(listBean.getPrice()) * Integer.parseInt(listBean.getNums()));
            }
        }
        confirm.setText("结算(" + num + ")");
        delete.setText("删除(" + num + ")");
        money_all.setText("总计:" + "¥" + String.format("%.2f", money_num));
        //判断是否可点
        if (num == 0) {
            // With nothing selected, both buttons turn grey and are set not clickable. Any
            // selection restores the theme colour.
            confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
            delete.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
            confirm.setClickable(false);
            delete.setClickable(false);
        } else {
            confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));
            delete.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));
            confirm.setClickable(true);
            delete.setClickable(true);
        }
    }

    @Override
    public void requestData() {
        // Asks the presenter for the cart; the result comes back through CartListSuc or
        // showErrorMsg.
        getPresenter().cartListUs();
    }

    @Override
    public void CartListSuc(CartListBean bean) {
        // An empty or "0" cart count shows "(0)"; otherwise the server count is shown as it is.
        if (CheckUtil.isEmpty(bean.getCart_num()) || "0".equals(bean.getCart_num())) {
            setTitleBarTitle("购物车" + "(0)");
        } else {
            setTitleBarTitle("购物车" + "(" + bean.getCart_num() + ")");
        }
        mListBeans.clear();
        mListBeans.addAll(bean.getList());
        // Rebuilds the selection map with false for every new position. This must happen before
        // setBottom and notifyDataSetChanged, because both unbox mSelectMap.get(i).
        mSelectMap.clear();
        for (int i = 0; i < mListBeans.size(); i++) {
            mSelectMap.put(i, false);
        }
        setBottom();
        adapter.notifyDataSetChanged();
        successAfter(adapter.getItemCount());
        if (isAllSelect()) {
            all_select.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(CartListActivity.this, R.drawable.circleselection), null, null, null);
        } else {
            all_select.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(CartListActivity.this, R.drawable.blackcircleselection), null, null, null);
        }
    }

    @Override
    public void DeleteCartSuc() {
        ToastUtil.success("删除成功");
        EventBusUtil.post(new CartListEvent());
    }

    @Override
    public void UpdateNum() {
        // Changes the stored quantity by one without reloading. For example, nums "3" with type
        // "2" becomes "2". The totals are then recomputed.
        int num = Integer.parseInt(mListBeans.get(update).getNums());
        if ("1".equals(type)) {
            num++;
        } else {
            num--;
        }
        mListBeans.get(update).setNums("" + num);
        adapter.notifyDataSetChanged();
        setBottom();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // Passes the current row count so the shared base handling can react to the failure.
        failureAfter(adapter.getItemCount());
    }

    @OnClick({R.id.go_classify, R.id.all_select, R.id.confirm, R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_classify: {
                // Opens MainActivity with type "classify" in its extras.
                Bundle bundle = new Bundle();
                bundle.putString("type", "classify");
                gotoActivity(MainActivity.class, bundle);
                break;
            }
            //全选
            case R.id.all_select: {
                // When every row is selected, all rows are cleared. Otherwise all rows are
                // selected, including when only some were selected before.
                if (isAllSelect()) {
                    for (int i = 0; i < mListBeans.size(); i++) {
                        mSelectMap.put(i, false);
                    }
                    all_select.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(CartListActivity.this, R.drawable.blackcircleselection), null, null, null);
                } else {
                    for (int i = 0; i < mListBeans.size(); i++) {
                        mSelectMap.put(i, true);
                    }
                    all_select.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(CartListActivity.this, R.drawable.circleselection), null, null, null);
                }
                adapter.notifyDataSetChanged();
                setBottom();
                break;
            }
            case R.id.confirm: {
                confirm();
                break;
            }
            //删除
            case R.id.delete:
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 结算
     */
    private void confirm() {
        // Collects the selected rows by index. This loop runs to mSelectMap.size(), which matches
        // the list size after CartListSuc. With nothing selected, nothing happens.
        List<CartListBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < mSelectMap.size(); i++) {
            if (mSelectMap.get(i)) {
                list.add(mListBeans.get(i));
            }
        }
        if (list.size() > 0) {
            ArrayList<String> cart_ids = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                cart_ids.add(list.get(i).getId());
                //判断物流商品和核销商品并存
                if (!list.get(0).getItem_type().equals(list.get(i).getItem_type())) {
                    ToastUtil.normal("物流商品和核销商品不可以同时下单");
                    return;
                }
            }
            Bundle bundle = new Bundle();
            // The selected cart ids go to OrdersCreateActivity under the key "cart_ids".
            bundle.putStringArrayList("cart_ids", cart_ids);
            gotoActivity(OrdersCreateActivity.class, bundle);
        }
    }

    //显示删除
    private void showDeleteDialog() {
        // Counts the selected rows only to build the confirmation text.
        int num = 0;
        for (int i = 0; i < mListBeans.size(); i++) {
            if (mSelectMap.get(i)) {
                num++;
            }
        }
        if (deleteDialog == null) {
            deleteDialog = new PromptDialog(CartListActivity.this, "");
        }
        deleteDialog.setContent("确定要删除这" + num + "件商品么？");
        deleteDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                String cart_id = "";
                // Joins the selected ids with a trailing comma, then cuts off the last character.
                // For example, ids a and b give "a,b," and then "a,b".
                for (int i = 0; i < mListBeans.size(); i++) {
                    if (mSelectMap.get(i)) {
                        cart_id += (mListBeans.get(i).getId() + ",");
                    }
                }
                cart_id = cart_id.substring(0, cart_id.length() - 1);
                getPresenter().deleteCartUs(cart_id);
            }
        });
        deleteDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartListEvent(CartListEvent event) {
        // Reached after DeleteCartSuc posts CartListEvent; runs on the main thread and starts a
        // refresh of the list.
        startRefresh();
    }
}
