/*
 * Shows the state of one refund request, identified by the "id" extra, and lets the user act on
 * it. requestData asks OrderRefundDetailPresenter for the refund. OrderRefundDetailSuc fills the
 * status texts, two lists, the goods header and the refund images, stores the customer phone, and
 * shows the cancel and ship buttons only when their flags are non-zero. Cancelling goes through a
 * confirm dialog and a presenter call whose success closes the screen. Shipping opens
 * OrderRefundExpressActivity with the same id, and the phone row dials customer_phone.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundDetailBean;
import com.torvelio.naughtyoffspring.ui.order.mvp.OrderRefundDetailPresenter;
import com.torvelio.naughtyoffspring.ui.order.mvp.OrderRefundDetailView;
import com.torvelio.naughtyoffspring.util.PhoneUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.dialog.PromptDialog;
import com.yang.base.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_order_refund_detail)
public class OrderRefundDetailActivity extends BaseActivity<OrderRefundDetailPresenter> implements OrderRefundDetailView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.long_title)
    TextView long_title;
    @BindView(R.id.desc_arr)
    RecyclerView desc_arr;
    @BindView(R.id.cancel_btn)
    MsgView cancel_btn;
    @BindView(R.id.ship_btn)
    MsgView ship_btn;
    @BindView(R.id.goods_image)
    ImageView goods_image;
    @BindView(R.id.goods_title)
    TextView goods_title;
    @BindView(R.id.option_title)
    TextView option_title;
    @BindView(R.id.refund_info)
    RecyclerView refund_info;
    @BindView(R.id.refund_content)
    TextView refund_content;
    @BindView(R.id.refund_images)
    NineGridView refund_images;

    private CommonAdapter<String> desc_arr_adapter;
    /**
     * Status lines from desc_arr; refilled on each load and redrawn through desc_arr_adapter.
     */
    private List<String> desc_arr_list = new ArrayList<>();

    private CommonAdapter<OrderRefundDetailBean.RefundInfoListBean> refund_info_adapter;
    /**
     * Name and value rows from refund_info_list, replaced on each load in the same way.
     */
    private List<OrderRefundDetailBean.RefundInfoListBean> refund_info_list = new ArrayList<>();

    private String order_refund_id = "";

    @Override
    public OrderRefundDetailPresenter initPresenter() {
        return new OrderRefundDetailPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("退款详情");
        order_refund_id = getIntent().getStringExtra("id");

        initDescArrRv();
        initRefundInfoRv();
    }

    private void initRefundInfoRv() {
        refund_info_adapter = new CommonAdapter<OrderRefundDetailBean.RefundInfoListBean>(this,refund_info_list,R.layout.item_refund_info_rv) {
            @Override
            public void convert(ViewHolder holder, OrderRefundDetailBean.RefundInfoListBean refundDetailBean, int position) {
                // Name and value are joined with a colon and two spaces, so the pair "Amount" and
                // "20.00" shows as "Amount:  20.00".
                holder.setText(R.id.text,refundDetailBean.getName()+": "+" "+refundDetailBean.getValue());
            }
        };

        refund_info.setLayoutManager(new LinearLayoutManager(this));
        refund_info.setAdapter(refund_info_adapter);
    }

    private void initDescArrRv() {
        desc_arr_adapter = new CommonAdapter<String>(this,desc_arr_list,R.layout.item_desc_arr_rv) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.text,s);
            }
        };

        desc_arr.setLayoutManager(new LinearLayoutManager(this));
        desc_arr.setAdapter(desc_arr_adapter);
    }

    @Override
    public void requestData() {
        // Sends order_refund_id exactly as initView read it from the intent.
        getPresenter().orderRefundShowUs(order_refund_id);
    }

    @Override
    public void OrderRefundDetailSuc(OrderRefundDetailBean data) {
        title.setText(data.getStatus_data().getTitle());
        String desc = data.getStatus_data().getDesc();
        // Only a non-empty desc is written and made visible. An empty one hides the view.
        if (CheckUtil.isNotEmpty(desc)){
            this.desc.setText(desc);
            this.desc.setVisibility(View.VISIBLE);
        }else {
            this.desc.setVisibility(View.GONE);
        }
        long_title.setText(data.getStatus_data().getLong_title());
        // Clearing first keeps a reload from appending to the lines of the earlier load.
        desc_arr_list.clear();
        desc_arr_list.addAll(data.getStatus_data().getDesc_arr());
        desc_arr_adapter.notifyDataSetChanged();

        // A flag of 0 hides the button and any other value shows it, so each load sets its
        // visibility again.
        if (data.getStatus_data().getBtn_arr().getCancel_btn() == 0){
            cancel_btn.setVisibility(View.GONE);
        }else {
            cancel_btn.setVisibility(View.VISIBLE);
        }

        if (data.getStatus_data().getBtn_arr().getShip_btn() == 0){
            ship_btn.setVisibility(View.GONE);
        }else {
            ship_btn.setVisibility(View.VISIBLE);
        }

        GlideUtil.loadImg(this,data.getRefund().getGoods_image(),goods_image);
        goods_title.setText(data.getRefund().getGoods_title());
        option_title.setText(data.getRefund().getOption_title());

        refund_info_list.clear();
        refund_info_list.addAll(data.getRefund_info_list());
        refund_info_adapter.notifyDataSetChanged();

        // Kept for the phone click and stays null until the first load succeeds.
        customer_phone = data.getRefund().getCustomer_phone();
        refund_content.setText(data.getRefund().getRefund_content());

        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        // Every image URL is used for both the thumbnail and the full-size view.
        for (int i = 0; i < data.getRefund().getRefund_images().size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(data.getRefund().getRefund_images().get(i));
            info.setThumbnailUrl(data.getRefund().getRefund_images().get(i));
            imageInfo.add(info);
        }
        refund_images.setAdapter(new NineGridViewClickAdapter(this,imageInfo));
    }

    @Override
    public void orderRefundCancelSuc() {
        ToastUtil.success("取消成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    /**
     * Set only by OrderRefundDetailSuc.
     */
    private String customer_phone;

    @OnClick({R.id.cancel_btn, R.id.ship_btn,R.id.customer_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                showCancelDialog();
                break;
            case R.id.ship_btn:
                // The express screen receives the refund id, not an order id.
                Bundle bundle = new Bundle();
                bundle.putString("id",order_refund_id);
                gotoActivity(OrderRefundExpressActivity.class,bundle);
                break;
            case R.id.customer_phone:
                PhoneUtils.callPhone(this,customer_phone);
                break;
        }
    }

    private void showCancelDialog() {
        PromptDialog promptDialog = new PromptDialog(this, "确定要取消申请吗？");
        // onCancel does nothing, so dismissing the dialog leaves the refund untouched.
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // The cancel request is sent only on confirm; orderRefundCancelSuc then shows a
                // toast and closes the screen.
                getPresenter().orderRefundCancelUs(order_refund_id);
            }
        });
        promptDialog.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Calls startRefresh each time the activity comes back from being stopped, for example
        // after the express screen opened by ship_btn is closed.
        startRefresh();
    }
}
