/*
 * Shows one order, loaded by the id in the "id" extra, and runs the actions its status allows:
 * pay, cancel, confirm receipt, view logistics, delete, copy the order number and call the seller.
 * requestData asks the presenter for the details. OrderDetailSuc then fills the header, the
 * prices, the contact or address block, the goods and order-info lists, the bottom buttons and a
 * countdown. Payment takes two steps: showPayDialog records the chosen method in payment and the
 * order number in order_sn, then calls the presenter. PaymentSuc later branches on that same
 * payment value to finish by balance, Alipay or WeChat. Successful actions and pay-result events
 * reload this screen and post OrderRefreshEvent for other subscribers.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.torvelio.naughtyoffspring.ui.cart.event.PayResultEvent;
import com.torvelio.naughtyoffspring.ui.goods.GoodsDetailActivity;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderDetailBean;
import com.torvelio.naughtyoffspring.ui.order.event.ResultOrderDetailEvent;
import com.torvelio.naughtyoffspring.ui.order.mvp.OrderDetailPresenter;
import com.torvelio.naughtyoffspring.ui.order.mvp.OrderDetailView;
import com.torvelio.naughtyoffspring.ui.orderlist.event.OrderRefreshEvent;
import com.torvelio.naughtyoffspring.ui.password.PayPasswordActivity;
import com.torvelio.naughtyoffspring.util.AlipayHandler;
import com.torvelio.naughtyoffspring.util.CopyUtils;
import com.torvelio.naughtyoffspring.util.OrderCountDownUtil;
import com.torvelio.naughtyoffspring.util.PhoneUtils;
import com.torvelio.naughtyoffspring.util.WXPayUtils;
import com.torvelio.naughtyoffspring.widget.PassDiaog.PayPassDialog;
import com.torvelio.naughtyoffspring.widget.PassDiaog.PayPassView;
import com.torvelio.naughtyoffspring.widget.PaySelectDialog;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.rv.RvUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.dialog.PromptDialog;
import com.yang.base.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindLayoutRes(R.layout.act_order_detail)
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView {

    @BindView(R.id.status_name)
    TextView status_name;
    @BindView(R.id.status_title)
    TextView status_title;
    @BindView(R.id.goods_list)
    RecyclerView goods_list;
    @BindView(R.id.goods_price)
    TextView goods_price;
    @BindView(R.id.discount_price)
    TextView discount_price;
    @BindView(R.id.price)
    TextView price;
    /**
     * The five MsgView buttons in bottom_ll are, by the onClick cases: msg_1 confirm receipt,
     * msg_2 pay, msg_3 logistics, msg_4 cancel, msg_5 delete.
     */
    @BindView(R.id.msg_1)
    MsgView msg_1;
    @BindView(R.id.msg_2)
    MsgView msg_2;
    @BindView(R.id.msg_3)
    MsgView msg_3;
    @BindView(R.id.msg_4)
    MsgView msg_4;
    @BindView(R.id.msg_5)
    MsgView msg_5;
    @BindView(R.id.order_info)
    RecyclerView order_info;
    @BindView(R.id.bottom_ll)
    LinearLayout bottom_ll;
    @BindView(R.id.address_rl)
    RelativeLayout address_rl;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.freight_rl)
    RelativeLayout freight_rl;
    @BindView(R.id.freight)
    TextView freight;
    @BindView(R.id.info_ll)
    LinearLayout info_ll;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.remark)
    TextView remark;
    private CommonAdapter<OrderDetailBean.ListBean.GoodsListBean> mGoodsListAdapter;
    private List<OrderDetailBean.ListBean.GoodsListBean> mGoodsListBeans = new ArrayList<>();
    private CommonAdapter<OrderDetailBean.ListBean.OrderBean> mOrderInfoAdapter;
    private List<OrderDetailBean.ListBean.OrderBean> mOrderInfoBeans = new ArrayList<>();
    /**
     * Read once from the intent in initView. It is sent unchanged to the detail, cancel, confirm
     * and delete calls and to the logistics screen.
     */
    private String order_id;
    /**
     * The last loaded detail. It stays null until the first OrderDetailSuc, which is why the phone
     * click checks it.
     */
    private OrderDetailBean mBean;
    private PayPassDialog payPassDialog;
    /**
     * The payment method code ("balance", "alipay" or "wechat") chosen in showPayDialog.
     * PaymentSuc reads it to decide how to finish, so it must not change between the request and
     * its reply.
     */
    String payment = "";
    private String order_sn = "";
    private String type;
    /**
     * Kept in a field so a reload and onDestroy can cancel the running countdown.
     */
    private OrderCountDownUtil countdownUtil;

    @Override
    public OrderDetailPresenter initPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    public void initView() {
        // Only the order id is captured here. Loading happens in requestData, so both lists start
        // empty and are filled by OrderDetailSuc.
        setTitleBar("订单详情");
        order_id = getIntent().getStringExtra("id");
        initGoodsListRv();
        initOrderInfoRv();
    }

    private void initOrderInfoRv() {
        mOrderInfoAdapter = new CommonAdapter<OrderDetailBean.ListBean.OrderBean>(this, mOrderInfoBeans, R.layout.item_refund_info_rv) {
            @Override
            public void convert(ViewHolder holder, OrderDetailBean.ListBean.OrderBean item, int position) {
                // Each row is rendered as "name:  value", one per entry of the order's info list.
                holder.setText(R.id.text, item.getName() + ":  " + item.getValue());

            }
        };
        order_info.setLayoutManager(new LinearLayoutManager(this));
        order_info.setAdapter(mOrderInfoAdapter);
        RvUtil.solveNestQuestion(order_info);
    }

    private void initGoodsListRv() {
        mGoodsListAdapter = new CommonAdapter<OrderDetailBean.ListBean.GoodsListBean>(this, mGoodsListBeans, R.layout.item_goods_list_rv) {
            @Override
            public void convert(ViewHolder holder, final OrderDetailBean.ListBean.GoodsListBean item, final int position) {
                holder.loadImage(OrderDetailActivity.this, item.getGood_img(), R.id.good_img);
                holder.setText(R.id.good_title, item.getGood_title());
                holder.setText(R.id.option_title, item.getOption_title());
                holder.setText(R.id.num, "X" + item.getNum());
                // The refund button shows only when apply_after_sale is exactly 1. The write-off
                // button below follows the same rule with write_off. Any other value hides the
                // button.
                if (1 == item.getBtn_arr().getApply_after_sale()) {
                    holder.setVisible(R.id.refund, true);
                } else {
                    holder.setVisible(R.id.refund, false);
                }
                if (1 == item.getBtn_arr().getWrite_off()) {
                    holder.setVisible(R.id.write_off_code, true);
                } else {
                    holder.setVisible(R.id.write_off_code, false);
                }
                holder.setOnClickListener(R.id.refund, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Bundle bundle = new Bundle();
                        // Both row buttons pass the goods row's own id. A tap on the row itself
                        // (below) passes goods_id to the goods detail screen instead.
                        bundle.putString("id", item.getId());
                        gotoActivity(OrderRefundActivity.class, bundle);
                    }
                });
                holder.setOnClickListener(R.id.write_off_code, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        gotoActivity(OrderVerifyActivity.class, bundle);
                    }
                });
            }
        };
        mGoodsListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // The index is looked up in mGoodsListBeans, which is the same list the adapter
                // was built with.
                bundle.putString("id", mGoodsListBeans.get(position).getGoods_id());
                gotoActivity(GoodsDetailActivity.class, bundle);
            }
        });
        goods_list.setLayoutManager(new LinearLayoutManager(this));
        goods_list.addItemDecoration(ListDivider.get(R.color.gray2));
        goods_list.setAdapter(mGoodsListAdapter);
        RvUtil.solveNestQuestion(goods_list);
    }

    public void showPayDialog() {
        // Requires mBean to be loaded. The msg_2 button that calls this is shown only after
        // OrderDetailSuc has run setBottomBt.
        String price = mBean.getList().getPrice();
        order_sn = mBean.getList().getOrder_sn();
        final PaySelectDialog paySelectDialog = new PaySelectDialog(this, price);
        paySelectDialog.setOnClickListener(new PaySelectDialog.OnClickListener() {
            @Override
            public void onCommitClick(String type) {
                // The dialog reports its label text. Each label is mapped to a payment code.
                // Balance first asks for the pay password, while Alipay and WeChat go straight to
                // the presenter with an empty password. The selection dialog is dismissed in every
                // case.
                if (type.equals("余额")) {
                    payment = "balance";
                    showPayPassDialog();
                } else if (type.equals("支付宝")) {
                    payment = "alipay";
                    getPresenter().paymentUs(order_sn, payment, "");
                } else if (type.equals("微信")) {
                    payment = "wechat";
                    getPresenter().paymentUs(order_sn, payment, "");
                }
                paySelectDialog.dismiss();
            }
        });
        paySelectDialog.show();
    }

    private void showPayPassDialog() {
        payPassDialog = new PayPassDialog(OrderDetailActivity.this);
        payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // The entered password is sent as the third argument. This dialog stays open until
                // PaymentSuc closes it on the balance path, so a failed payment leaves it up for
                // another try.
                getPresenter().paymentUs(order_sn, payment, passContent);
            }

            @Override
            public void onPayClose() {
                payPassDialog.dismiss();
            }

            @Override
            public void onPayForget() {
                gotoActivity(PayPasswordActivity.class);
            }
        });
    }

    @Override
    public void requestData() {
        // Used for both the first load and later reloads. The reply arrives in OrderDetailSuc or
        // OrderDetailFailure.
        getPresenter().orderDetailUs(order_id);
    }

    @Override
    public void OrderDetailSuc(OrderDetailBean bean) {
        this.mBean = bean;
        // A countdown from an earlier load is stopped before new data arrives, so only the fresh
        // one updates status_title.
        if (countdownUtil != null) {
            countdownUtil.cancel();
        }
        setBottomBt(bean);
        OrderDetailBean.ListBean list = bean.getList();
        status_name.setText(list.getStatus_name());
        if (CheckUtil.isNotEmpty(list.getStatus_title())) {
            status_title.setText(list.getStatus_title());
            status_title.setVisibility(View.VISIBLE);
        } else {
            status_title.setVisibility(View.GONE);
        }
        // close_time and order_day are taken as seconds and turned into milliseconds, with a
        // one-second tick. Example: "90" gives 90000 ms. Either field, when present, makes
        // status_title visible even if status_title text was empty.
        if (CheckUtil.isNotEmpty(list.getClose_time())) {
            status_title.setVisibility(View.VISIBLE);
            countdownUtil = new OrderCountDownUtil(Long.parseLong(list.getClose_time()) * 1000, 1 * 1000, status_title);
            countdownUtil.start();
        }
        if (CheckUtil.isNotEmpty(list.getOrder_day())) {
            status_title.setVisibility(View.VISIBLE);
            countdownUtil = new OrderCountDownUtil(Long.parseLong(list.getOrder_day()) * 1000, 1 * 1000, status_title);
            countdownUtil.start();
        }
        goods_price.setText("¥" + bean.getList().getGoods_price());
        discount_price.setText("-¥" + bean.getList().getDiscount_price());
        price.setText("¥" + bean.getList().getPrice());
        type = list.getItem_type();
        // Item type "1" shows the contact block (name, mobile, remark). Any other value, including
        // null, shows the shipping address and freight instead.
        if ("1".equals(type)) {
            info_ll.setVisibility(View.VISIBLE);
            user_name.setText(list.getUser_name());
            mobile.setText(list.getMobile());
            remark.setText(list.getRemark());
        } else {
            address_rl.setVisibility(View.VISIBLE);
            name.setText(list.getUser_name());
            phone.setText(list.getMobile());
            address.setText(list.getRegion());
            freight_rl.setVisibility(View.VISIBLE);
            freight.setText("¥" + list.getFreight());
        }
        // On a refresh, the old rows are cleared first so the new lists replace them. Otherwise
        // the new rows are appended to what is already shown.
        if (isRefresh()) {
            mGoodsListBeans.clear();
            mOrderInfoBeans.clear();
        }
        mGoodsListBeans.addAll(list.getGoods_list());
        mGoodsListAdapter.notifyDataSetChanged();
        mOrderInfoBeans.addAll(list.getOrder());
        mOrderInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void OrderDetailFailure(String msg) {
        ToastUtil.error(msg);
        // A failed load closes the screen, because nothing here can be shown without the detail.
        finish();
    }

    @Override
    public void CancelOrderSuc() {
        ToastUtil.success("取消成功");
        // Reloads this order so its new status and buttons appear. The posted event lets other
        // subscribers, such as order lists, refresh as well.
        startRefresh();
        EventBusUtil.post(new OrderRefreshEvent());
    }

    @Override
    public void DeleteOrderSuc() {
        ToastUtil.success("删除成功");
        // Delete closes this screen instead of reloading, since the order no longer exists to
        // show.
        finish();
        EventBusUtil.post(new OrderRefreshEvent());
    }

    @Override
    public void ConfirmOrderSuc() {
        ToastUtil.success("确认收货成功");
        startRefresh();
        EventBusUtil.post(new OrderRefreshEvent());
    }

    @Override
    public void PaymentSuc(PaymentBean bean) {
        switch (payment) {
            case "balance":
                ToastUtil.success("支付成功");
                // Only the balance path set up payPassDialog in showPayPassDialog, so it is
                // dismissed only here. Alipay and WeChat hand the server's reply to their SDKs and
                // wait for a later result.
                payPassDialog.dismiss();
                startRefresh();
                EventBusUtil.post(new OrderRefreshEvent());
                break;
            case "alipay":
                zfbPay(bean.getPaystr());
                break;
            case "wechat":
                wechat(bean);
                break;
        }
    }

    @Override
    public void PaymentFail(String msg) {
        ToastUtil.error(msg);
    }


    // Shows the bottom action buttons matching the order status
    private void setBottomBt(OrderDetailBean bean) {
        // Status codes map to buttons as follows. "10" shows pay and cancel. "20" hides the whole
        // bar. "30" shows confirm receipt and logistics. "40" shows logistics only. "90" shows
        // delete only. Any other status leaves the visibility unchanged from the layout or the
        // previous load.
        switch (bean.getList().getStatus()) {
            case "10":
                bottom_ll.setVisibility(View.VISIBLE);
                msg_1.setVisibility(View.GONE);
                msg_2.setVisibility(View.VISIBLE);
                msg_3.setVisibility(View.GONE);
                msg_4.setVisibility(View.VISIBLE);
                msg_5.setVisibility(View.GONE);
                break;
            case "20":
                bottom_ll.setVisibility(View.GONE);
                msg_1.setVisibility(View.GONE);
                msg_2.setVisibility(View.GONE);
                msg_3.setVisibility(View.GONE);
                msg_4.setVisibility(View.GONE);
                msg_5.setVisibility(View.GONE);
                break;
            case "30":
                bottom_ll.setVisibility(View.VISIBLE);
                msg_1.setVisibility(View.VISIBLE);
                msg_2.setVisibility(View.GONE);
                msg_3.setVisibility(View.VISIBLE);
                msg_4.setVisibility(View.GONE);
                msg_5.setVisibility(View.GONE);
                break;
            case "40":
                bottom_ll.setVisibility(View.VISIBLE);
                msg_1.setVisibility(View.GONE);
                msg_2.setVisibility(View.GONE);
                msg_3.setVisibility(View.VISIBLE);
                msg_4.setVisibility(View.GONE);
                msg_5.setVisibility(View.GONE);
                break;
            case "90":
                bottom_ll.setVisibility(View.VISIBLE);
                msg_1.setVisibility(View.GONE);
                msg_2.setVisibility(View.GONE);
                msg_3.setVisibility(View.GONE);
                msg_4.setVisibility(View.GONE);
                msg_5.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.msg_5, R.id.msg_4, R.id.msg_1, R.id.msg_2, R.id.msg_3, R.id.phone_rl, R.id.copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy:
                // Shadows the order_sn field. The value is taken from the order-info row whose
                // code is "order_sn". If several rows match, the last one wins, and if none match,
                // an empty string is copied.
                String order_sn = "";
                for (int i = 0; i < mOrderInfoBeans.size(); i++) {
                    if ("order_sn".equals(mOrderInfoBeans.get(i).getCode())) {
                        order_sn = mOrderInfoBeans.get(i).getValue();
                    }
                }
                CopyUtils.copyCode(this, order_sn, true);
                break;
            case R.id.phone_rl:
                if (mBean != null) {
                    // Does nothing until the first detail load has set mBean.
                    PhoneUtils.callPhone(this, mBean.getSeller_tel());
                }
                break;
            case R.id.msg_1://确认收货
                showConfirmOrderDialog();
                break;
            case R.id.msg_2://去支付
                showPayDialog();
                break;
            case R.id.msg_3://查看物流
                Bundle bundle = new Bundle();
                // Logistics is looked up by the order id, not by the order number.
                bundle.putString("id", order_id);
                gotoActivity(OrderLogisticsActivity.class, bundle);
                break;
            case R.id.msg_4://取消订单
                showCancelOrderDialog();
                break;
            case R.id.msg_5://删除订单
                showDeleteOrderDialog();
                break;
        }
    }

    private void showDeleteOrderDialog() {
        PromptDialog dialog = new PromptDialog(this, "是否删除订单？");
        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // All three confirm dialogs below follow the same pattern: cancel does nothing,
                // and confirm sends order_id to the presenter, whose success callback then
                // refreshes or closes the screen.
                getPresenter().deleteOrderUs(order_id);
            }
        });
        dialog.show();
    }

    private void showCancelOrderDialog() {
        PromptDialog dialog = new PromptDialog(this, "是否取消订单？");
        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                getPresenter().cancelOrderUs(order_id);
            }
        });
        dialog.show();
    }

    private void showConfirmOrderDialog() {
        PromptDialog dialog = new PromptDialog(this, "是否确认收货？");
        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                getPresenter().confirmOrderUs(order_id);
            }
        });
        dialog.show();
    }

    private void wechat(PaymentBean bean) {
        // Every request field comes from the server's PaymentBean, including the sign.
        new WXPayUtils.WXPayBuilder()
                .setAppId(bean.getAppid())
                .setPartnerId(bean.getPartnerid())
                .setPrepayId(bean.getPrepayid())
                .setPackageValue(bean.getPackageX())
                .setNonceStr(bean.getNoncestr())
                .setTimeStamp(bean.getTimestamp())
                .setSign(bean.getSign())
                .build().toWXPayNotSign(this);
    }

    private void zfbPay(final String orderInfo) {
        final AlipayHandler mAlipayHandler = new AlipayHandler();
        // PayTask.payV2 blocks while the Alipay flow runs, so it is run on a pool thread rather
        // than the main thread.
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PayTask aliPay = new PayTask(OrderDetailActivity.this);
                Map<String, String> result = aliPay.payV2(orderInfo, true);
                // 将支付得到的结果发送给handler去处理
                Message msg = mAlipayHandler.obtainMessage();
                // The result map is sent through the handler as the message object, so it is
                // processed there and not on this worker thread.
                msg.obj = result;
                mAlipayHandler.sendMessage(msg);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates status_title after the screen is gone.
        if (countdownUtil != null) {
            countdownUtil.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        // Success and failure both reload the order and notify other subscribers, since the order
        // status may have changed either way.
        ToastUtil.normal(event.isSuccess() ? "支付成功" : "支付失败");
        startRefresh();
        EventBusUtil.post(new OrderRefreshEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultOrderDetailEvent(ResultOrderDetailEvent event) {
        // Another screen asks for a reload through this event. Only this screen is refreshed, and
        // no OrderRefreshEvent is posted.
        startRefresh();
    }
}
