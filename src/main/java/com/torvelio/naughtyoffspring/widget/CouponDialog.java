/*
 * Bottom-sheet dialog listing coupons with a single-choice indicator and a confirm button. The
 * constructor puts a "不使用" entry at position 0 before the given coupons, so coupon i of the
 * caller's list appears at position i + 1. Tapping a row stores its position in select and redraws
 * the list. Confirm passes the selected entry and its position to the listener, then dismisses the
 * dialog.
 */
package com.torvelio.naughtyoffspring.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.cart.bean.OrdersCreateBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class CouponDialog extends BaseDialog {

    private String title = "";
    private CommonAdapter<OrdersCreateBean.CouponBean> rAdapter;
    /**
     * -1 means no row has been chosen yet; otherwise it is a position in reasonList, counting the
     * placeholder at 0.
     */
    private int select = -1;

    private List<OrdersCreateBean.CouponBean> reasonList = new ArrayList<>();
    private OnDialogClickListener onDialogClickListener;

    public CouponDialog(@NonNull Context context,List<OrdersCreateBean.CouponBean> reasonList) {
        super(context);
        // Placeholder entry with price 0.00 that stands for using no coupon.
        OrdersCreateBean.CouponBean element = new OrdersCreateBean.CouponBean();
        element.setTitle("不使用");
        element.setPrice("0.00");
        this.reasonList.add(0,element);
        this.reasonList.addAll(reasonList);
        super.setGravity(Gravity.BOTTOM);
        super.setAnimation(R.style.DialogBottomAnim);
        initView();
    }

    private void initView() {
        TextView titleTV = (TextView) findViewById(R.id.title);
        titleTV.setText("优惠详情");
        RecyclerView refund_reason_rv = (RecyclerView) findViewById(R.id.refund_reason_rv);
        TextView confirm = (TextView) findViewById(R.id.confirm);
        refund_reason_rv.addItemDecoration(GridDivider.get(R.color.gray2));
        refund_reason_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rAdapter = new CommonAdapter<OrdersCreateBean.CouponBean>(getContext(), reasonList, R.layout.item_orders_coupon_rv) {
            @Override
            public void convert(ViewHolder holder, OrdersCreateBean.CouponBean item, int position) {
                // Row 0 is the placeholder, so it shows a fixed label and hides the minimum-spend
                // line.
                if (position==0){
                    holder.setText(R.id.price, "不使用");
                    holder.setVisible(R.id.minprice,false);
                }else {
                    // For example, price 5 and minprice 50 display as 5元优惠券 and 满50元使用.
                    holder.setText(R.id.price, item.getPrice() + "元优惠券");
                    holder.setText(R.id.minprice, "满" + item.getMinprice() + "元使用");
                    // Visibility is set back explicitly because a recycled holder may come from
                    // row 0 with minprice hidden.
                    holder.setVisible(R.id.minprice,true);
                }
                // Each row is compared with select, so only one row shows the selected image.
                if (select == position ) {
                    holder.setImageResource(R.id.select_iv, R.drawable.circleselection);
                } else {
                    holder.setImageResource(R.id.select_iv, R.drawable.blackcircleselection);
                }
            }
        };
        refund_reason_rv.setAdapter(rAdapter);
        rAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                setSelect(position);
            }

        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未选择任何项时不回调
                if (select >= 0) {
                    // Requires setOnDialogClickListener to have been called; position 0 here means
                    // the user chose no coupon.
                    onDialogClickListener.onConfirm(reasonList.get(select), select);
                }
                // Dismisses whether or not anything was selected.
                dismiss();
            }
        });
    }

    private void setSelect(int sel) {
        select = sel;
        // A full refresh is needed because both the previously and the newly selected rows change
        // their indicator.
        rAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_reason_return;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onConfirm(OrdersCreateBean.CouponBean reason, int position);
    }

}
