/*
 * Dialog at 80% of the window width that lists MainBean coupons. Each row shows the price, minimum
 * spend, title and validity dates, and the draw view closes the dialog. The list passed in goes to
 * the adapter as is. initView runs in the constructor and looks up draw and coupon_rv in
 * dialog_main_coupon.
 */
package com.torvelio.naughtyoffspring.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.main.bean.MainBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.rv.RvUtil;
import com.yang.base.widget.dialog.BaseDialog;

import java.util.List;

public class MainCouponDialog extends BaseDialog {

    private Context mContext;
    private List<MainBean.CouponListBean> mList;
    private CommonAdapter<MainBean.CouponListBean> mAdapter;

    public MainCouponDialog(@NonNull Context context, List<MainBean.CouponListBean> list) {
        super(context);
        this.mContext = context;
        this.mList = list;
        super.setWidthPercent(0.8f);
        initView();
    }

    private void initView() {
        findViewById(R.id.draw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView coupon_rv = (RecyclerView) findViewById(R.id.coupon_rv);
        mAdapter = new CommonAdapter<MainBean.CouponListBean>(mContext, mList, R.layout.item_main_coupon_rv) {
            @Override
            public void convert(ViewHolder holder, MainBean.CouponListBean item, int position) {
                // For price 5 and minprice 50 the row shows ¥5 and 满50元可用.
                holder.setText(R.id.price_tv, "¥"+item.getPrice());
                holder.setText(R.id.minprice_tv, "满"+item.getMinprice()+"元可用");
                holder.setText(R.id.title_tv, item.getTitle());
                // Start and end times are each formatted as yyyy.MM.dd and joined with a hyphen.
                holder.setText(R.id.time_tv, DateUtil.timesToDay(item.getStart_time(),"yyyy.MM.dd")+"-"+DateUtil.timesToDay(item.getEnd_time(),"yyyy.MM.dd"));
            }
        };
        coupon_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // A transparent 10f divider spaces the rows apart without drawing a visible line.
        coupon_rv.addItemDecoration(ListDivider.get(10f, R.color.trans));
        coupon_rv.setAdapter(mAdapter);
        RvUtil.solveNestQuestion(coupon_rv);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_main_coupon;
    }
}
