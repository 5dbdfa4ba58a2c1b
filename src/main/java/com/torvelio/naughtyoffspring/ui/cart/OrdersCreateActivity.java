/*
 * Shows an order confirmation screen, stores the order, then takes payment by account balance,
 * Alipay or WeChat Pay. initView reads from the intent either a list of cart ids or a single
 * goods_id/option_id/nums set. requestData then asks the presenter for a preview through the cart
 * path or the direct path. OrdersCreateSuc keeps that preview in mCreateBean, and the click,
 * coupon and result handlers read it afterwards, so they depend on that load having succeeded.
 * commit stores the order, and OrdersStoreSuc keeps order_sn and opens the payment choice. The
 * chosen method is recorded in payment, and PaymentSuc, PaymentFail and onPayResultEvent use it to
 * end on a success or failure screen.
 */
package com.torvelio.naughtyoffspring.ui.cart;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.cart.bean.OrderStoreBean;
import com.torvelio.naughtyoffspring.ui.cart.bean.OrdersCreateBean;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.torvelio.naughtyoffspring.ui.cart.event.CartListEvent;
import com.torvelio.naughtyoffspring.ui.cart.event.PayResultEvent;
import com.torvelio.naughtyoffspring.ui.cart.mvp.OrdersCreatePresenter;
import com.torvelio.naughtyoffspring.ui.cart.mvp.OrdersCreateView;
import com.torvelio.naughtyoffspring.ui.mine.AddAddressActivity;
import com.torvelio.naughtyoffspring.ui.mine.AddressListActivity;
import com.torvelio.naughtyoffspring.ui.password.PayPasswordActivity;
import com.torvelio.naughtyoffspring.ui.password.SetPayActivity;
import com.torvelio.naughtyoffspring.util.AlipayHandler;
import com.torvelio.naughtyoffspring.util.WXPayUtils;
import com.torvelio.naughtyoffspring.widget.CouponDialog;
import com.torvelio.naughtyoffspring.widget.PassDiaog.PayPassDialog;
import com.torvelio.naughtyoffspring.widget.PassDiaog.PayPassView;
import com.torvelio.naughtyoffspring.widget.PaySelectDialog;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.rv.RvUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindLayoutRes(R.layout.act_orders_create)
@BindEventBus
public class OrdersCreateActivity extends BaseActivity<OrdersCreatePresenter> implements OrdersCreateView {

    /**
     * address_info and empty_tv are shown one at a time: the address details when an address id is
     * known, the empty prompt otherwise.
     */
    @BindView(R.id.address_info)
    RelativeLayout address_info;
    @BindView(R.id.empty_tv)
    TextView empty_tv;
    @BindView(R.id.receiver)
    TextView receiver;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.goods_rv)
    RecyclerView goods_rv;
    @BindView(R.id.freight)
    TextView freight;
    @BindView(R.id.coupon_tv)
    TextView coupon_tv;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.total_price_buttom)
    TextView total_price_buttom;
    @BindView(R.id.remark_et)
    EditText remark_et;
    /**
     * name_ll and phone_ll take the place of address_rl and freight_rl when the preview's item
     * type is "1".
     */
    @BindView(R.id.name_ll)
    LinearLayout name_ll;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone_ll)
    LinearLayout phone_ll;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.address_rl)
    RelativeLayout address_rl;
    @BindView(R.id.freight_rl)
    RelativeLayout freight_rl;
    /**
     * Backing list for mAdapter; OrdersCreateSuc replaces its contents in place, so the adapter
     * keeps the same reference.
     */
    private List<OrdersCreateBean.GoodsBean> mList = new ArrayList<>();
    private CouponDialog couponDialog;
    private CommonAdapter<OrdersCreateBean.GoodsBean> mAdapter;
    /**
     * Only the direct-purchase store call sends this; the cart path does not pass it.
     */
    private String is_set_meal = "";
    /**
     * Null when the screen was opened without cart ids. In that case both requestData and commit
     * take the direct path with goods_id, option_id and nums.
     */
    private List<String> cart_ids;
    private String goods_id;
    private String option_id;
    private String nums;
    /**
     * Empty until the preview returns an address with an id or one is picked from
     * AddressListActivity; it is sent as-is to the store call.
     */
    private String address_id = "";
    private String contact_name = "";
    private String contact_mobile = "";
    private String remark = "";
    /**
     * An empty string means no coupon; the coupon dialog sets it.
     */
    private String coupon_id = "";
    private OrdersCreateBean mCreateBean;
    private PayPassDialog payPassDialog;
    /**
     * Set once the order is stored; a non-empty value makes commit reopen the payment choice
     * instead of storing the order again.
     */
    private String order_sn;
    private PaySelectDialog paySelectDialog;
    /**
     * Method code chosen in the payment dialog: "balance", "alipay" or "wechat". PaymentSuc and
     * PaymentFail switch on it, and the empty default matches none of their cases.
     */
    String payment = "";

    @Override
    public OrdersCreatePresenter initPresenter() {
        return new OrdersCreatePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("确认订单");
        softKeyboardAdaptive();
        // getStringArrayListExtra returns null when the extra is absent, and that null is what
        // marks the direct-purchase case.
        cart_ids = getIntent().getStringArrayListExtra("cart_ids");
        is_set_meal = getIntent().getStringExtra("is_set_meal");
        goods_id = getIntent().getStringExtra("goods_id");
        option_id = getIntent().getStringExtra("option_id");
        nums = getIntent().getStringExtra("nums");
        initGoodsRv();
    }

    private void initGoodsRv() {
        // Each row shows the image, both titles, the quantity as "X" plus the count, the price and
        // the saved commission. The special-price tag is visible only when is_special_price is
        // exactly "1".
        mAdapter = new CommonAdapter<OrdersCreateBean.GoodsBean>(this, mList, R.layout.item_goods_list_rv) {
            @Override
            public void convert(ViewHolder holder, OrdersCreateBean.GoodsBean item, int position) {
                holder.loadImage(OrdersCreateActivity.this, item.getGoods_image(), R.id.good_img);
                holder.setText(R.id.good_title, item.getGoods_title());
                holder.setText(R.id.option_title, item.getOption_title());
                holder.setText(R.id.num, "X" + item.getGoods_num());
                holder.setText(R.id.goods_price, "¥" + item.getGoods_price());
                holder.setVisible(R.id.goods_price, true);
                holder.setText(R.id.share_commission, "省¥" + item.getShare_commission());
                holder.setVisible(R.id.share_commission, true);
                holder.setVisible(R.id.is_special_price, "1".equals(item.getIs_special_price()));
            }
        };
        goods_rv.setLayoutManager(new LinearLayoutManager(this));
        goods_rv.addItemDecoration(GridDivider.get(R.color.gray2));
        goods_rv.setAdapter(mAdapter);
        RvUtil.solveNestQuestion(goods_rv);
    }

    @Override
    public void requestData() {
        // This is the same null test that commit uses, so the preview and the store call always
        // take the same path.
        if (cart_ids == null) {
            getPresenter().ordersCreateDirUs(goods_id, option_id, nums);
        } else {
            getPresenter().ordersCreateUs(cart_ids);
        }
    }

    @Override
    public void OrdersCreateSuc(OrdersCreateBean bean) {
        mCreateBean = bean;
        // Clearing before adding keeps a repeated load from duplicating rows.
        mList.clear();
        mList.addAll(bean.getGoods());
        mAdapter.notifyDataSetChanged();
        // Item type "1" asks for a contact name and phone, prefilled from contact_info, and hides
        // the address and freight rows; any other value uses a delivery address.
        if ("1".equals(bean.getOther_data().getItem_type())) {
            address_rl.setVisibility(View.GONE);
            freight_rl.setVisibility(View.GONE);
            name_ll.setVisibility(View.VISIBLE);
            phone_ll.setVisibility(View.VISIBLE);
            name.setText(bean.getContact_info().getContact_name());
            phone.setText(bean.getContact_info().getContact_mobile());
        } else {
            address_rl.setVisibility(View.VISIBLE);
            freight_rl.setVisibility(View.VISIBLE);
            name_ll.setVisibility(View.GONE);
            phone_ll.setVisibility(View.GONE);

            // An address object without an id counts as no address: address_id keeps its previous
            // value, the empty prompt shows, and tapping the row then opens AddAddressActivity.
            if (bean.getAddress() != null && bean.getAddress().getId() != null) {
                address_id = bean.getAddress().getId();
                receiver.setText(bean.getAddress().getReceiver());
                mobile.setText(bean.getAddress().getMobile());
                address.setText(bean.getAddress().getAddress());
                address_info.setVisibility(View.VISIBLE);
                empty_tv.setVisibility(View.GONE);
            } else {
                address_info.setVisibility(View.GONE);
                empty_tv.setVisibility(View.VISIBLE);
            }
        }
        // This is an exact string match: "0.00" shows the free-shipping label, while any other
        // text, even "0", is shown unchanged and without a currency sign.
        if ("0.00".equals(bean.getOther_data().getFreight())) {
            freight.setText("包邮");
        } else {
            freight.setText(bean.getOther_data().getFreight());
        }
        total_num.setText("共计" + bean.getOther_data().getTotal_num() + "件商品");
        total_price.setText("¥" + bean.getOther_data().getTotal_price());
        total_price_buttom.setText("¥" + bean.getOther_data().getTotal_price());
    }

    @Override
    public void OrdersCreateFail(String msg) {
      // A failed preview closes the screen, since the rest of the page depends on mCreateBean.
      ToastUtil.error(msg);
      finish();
    }

    @Override
    public void OrdersStoreSuc(OrderStoreBean bean) {
        order_sn = bean.getOrder_sn();
        // Posted right after the order is stored, before any payment, so that cart subscribers can
        // react to it.
        EventBusUtil.post(new CartListEvent());
        // The dialog and its listener are built once, with the first stored pay amount, and reused
        // on later calls.
        if (paySelectDialog == null) {
            paySelectDialog = new PaySelectDialog(this, bean.getPay_amount());
            paySelectDialog.setOnClickListener(new PaySelectDialog.OnClickListener() {
                @Override
                public void onCommitClick(String type) {

                    if (type.equals("余额")) {
                        // pay_status defaults to "0" when unset, and "0" sends the user to set a
                        // password instead of asking for one.
                        if ("0".equals(SPUtil.get("pay_status", "0"))) {
                            ToastUtil.normal("请先设置支付密码");
                            gotoActivity(SetPayActivity.class);
                        } else {
                            payment = "balance";
                            showPayPassDialog();
                        }

                    } else if (type.equals("支付宝")) {
                        payment = "alipay";
                        // Alipay and WeChat send an empty password; only balance payment goes
                        // through showPayPassDialog first.
                        getPresenter().paymentUs(order_sn, payment, "");
                    } else if (type.equals("微信")) {
                        payment = "wechat";
                        getPresenter().paymentUs(order_sn, payment, "");
                    }
                }
            });
        }
        paySelectDialog.show();
        // Dismissing the payment dialog by any route opens PayFailureActivity with the item type
        // and closes this screen.
        paySelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String item_type = mCreateBean.getOther_data().getItem_type();
                Bundle bundle = new Bundle();
                bundle.putString("type", item_type);
                gotoActivity(PayFailureActivity.class, bundle);
                finish();
            }
        });
    }

    @Override
    public void PaymentSuc(PaymentBean bean) {
        // For balance the server result ends the flow here. For Alipay and WeChat the bean carries
        // the data for the external payment step, and nothing in this method finishes the screen.
        switch (payment) {
            case "balance":
                String item_type = mCreateBean.getOther_data().getItem_type();
                Bundle bundle = new Bundle();
                bundle.putString("type", item_type);
                gotoActivity(PaySuccessActivity.class, bundle);
                finish();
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
        // Alipay and WeChat failures only show the toast and leave the screen open.
        switch (payment) {
            case "balance":
                // With a password set, a balance failure opens the failure page and finishes.
                // Otherwise the user is sent to PayPasswordActivity and this screen stays.
                if ("1".equals(SPUtil.get("pay_status", "0"))) {
                    String item_type = mCreateBean.getOther_data().getItem_type();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", item_type);
                    gotoActivity(PayFailureActivity.class, bundle);
                    finish();
                } else {
                    gotoActivity(PayPasswordActivity.class);
                }
                break;
            case "alipay":
                break;
            case "wechat":
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.commit, R.id.address_rl, R.id.coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_rl:
                // Request code 2 picks from the address list when an address exists, and request
                // code 3 adds the first address; onActivityResult handles each.
                if (mCreateBean.getAddress() != null && mCreateBean.getAddress().getId() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    gotoActivity(AddressListActivity.class, bundle, 2);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    gotoActivity(AddAddressActivity.class, bundle, 3);
                }
                break;
            case R.id.commit:
                commit();
                break;
            case R.id.coupon:
                showCouponDialog();
                break;
        }
    }

    private void commit() {
        // Reuses the dialog created in OrdersStoreSuc.
        if(CheckUtil.isNotEmpty(order_sn)){
            paySelectDialog.show();

        }else {
            // Name and phone are always read and sent, but they are only checked for emptiness
            // when the item type is "1".
            contact_name = name.getText().toString().trim();
            contact_mobile = phone.getText().toString().trim();
            if("1".equals(mCreateBean.getOther_data().getItem_type())){
                if (CheckUtil.isEmpty(contact_name)) {
                    ToastUtil.normal("请输入姓名");
                    return;
                }
                if (CheckUtil.isEmpty(contact_mobile)) {
                    ToastUtil.normal("请输入联系方式");
                    return;
                }
            }
            remark = remark_et.getText().toString().trim();

              // Same branching as requestData: direct purchase sends the single-goods fields and
              // is_set_meal, while the cart path sends cart_ids.
              if (cart_ids == null) {
                getPresenter().ordersStoreUs(address_id, contact_name, contact_mobile, remark, coupon_id, is_set_meal, goods_id, option_id, nums);
            } else {
                getPresenter().ordersStoreUs(cart_ids, address_id, contact_name, contact_mobile, remark, coupon_id);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 returns the chosen address in the extras name, mobile, address and id. address_id
        // is updated so the next store call uses it.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            receiver.setText(data.getStringExtra("name"));
            mobile.setText(data.getStringExtra("mobile"));
            address.setText(data.getStringExtra("address"));
            address_info.setVisibility(View.VISIBLE);
            empty_tv.setVisibility(View.GONE);
            address_id = data.getStringExtra("id");
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Code 3 reads no extras and calls startRefresh instead.
            startRefresh();
        }
    }

    private void showCouponDialog() {
        // A null or empty coupon list shows a toast and no dialog.
        if (mCreateBean.getCoupon() == null || mCreateBean.getCoupon().size() == 0) {
            ToastUtil.normal("没有可用优惠卷");
            return;
        }
        if (couponDialog == null) {
            couponDialog = new CouponDialog(this, mCreateBean.getCoupon());
        }
        // The listener is set on every open, while the dialog itself is built once from the first
        // coupon list.
        couponDialog.setOnDialogClickListener(new CouponDialog.OnDialogClickListener() {
            @Override
            public void onConfirm(OrdersCreateBean.CouponBean selectBean, int position) {
                // The discount always starts from the server total, so a second choice replaces
                // the earlier coupon rather than stacking. For example, total "100.00" with coupon
                // price "15" gives 85.0, shown as "¥85.00".
                double total = Double.parseDouble(mCreateBean.getOther_data().getTotal_price());
                // Position 0 is the no-coupon entry and clears coupon_id.
                if (position == 0) {
                    coupon_tv.setText("不使用");
                    total_price.setText("¥" + String.format("%.2f",total));
                    total_price_buttom.setText("¥" + String.format("%.2f",total));
                    coupon_id = "";
                } else {
                    double price = Float.parseFloat(selectBean.getPrice());
                    double new_total = total - price;
                    coupon_tv.setText(selectBean.getPrice() + "元优惠券");
                    total_price.setText("¥" + String.format("%.2f",new_total));
                    total_price_buttom.setText("¥" + String.format("%.2f",new_total));
                    coupon_id = selectBean.getId();
                }
            }
        });
        couponDialog.show();
    }

    private void showPayPassDialog() {

        // A new dialog is created on each call. The entered password goes to paymentUs with
        // order_sn and the "balance" code, which was set before this call.
        payPassDialog = new PayPassDialog(this);
        payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                getPresenter().paymentUs(order_sn, payment, passContent);
                payPassDialog.dismiss();
            }

            @Override
            public void onPayClose() {
                payPassDialog.dismiss();
            }

            @Override
            public void onPayForget() {
                // Forgot-password opens PayPasswordActivity and closes the dialog without paying.
                gotoActivity(PayPasswordActivity.class);
                payPassDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back asks first: onCancel finishes the screen and drops the form, while onConfirm leaves
        // it open.
        PromptDialog promptDialog = new PromptDialog(this, "订单尚未提交，返回将放弃填写");
        promptDialog.setBtnText("取消","继续填写");
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {

            }
        });
        promptDialog.show();
    }
    private void wechat(PaymentBean bean) {
        // Copies each field of the payment bean into the builder and hands the request to
        // WXPayUtils; the outcome is not read here.
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        builder.setAppId(bean.getAppid())
                .setPartnerId(bean.getPartnerid())
                .setPrepayId(bean.getPrepayid())
                .setPackageValue(bean.getPackageX())
                .setNonceStr(bean.getNoncestr())
                .setTimeStamp(bean.getTimestamp())
                .setSign(bean.getSign())
                .build().toWXPayNotSign(this);
    }
    private void zfbPay(String orderInfo) {
        // The handler is created before the task is queued, so it is bound to the calling thread;
        // it receives the result map from payV2 as msg.obj.
        final AlipayHandler mAlipayHandler = new AlipayHandler();
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrdersCreateActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = mAlipayHandler.obtainMessage();
                msg.obj = result;
                mAlipayHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        ThreadPoolUtil.getInstance().execute(payRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        String item_type = mCreateBean.getOther_data().getItem_type();
        Bundle bundle = new Bundle();
        bundle.putString("type", item_type);
        if(event.isSuccess()){
             gotoActivity(PaySuccessActivity.class,bundle);
        }else {
            gotoActivity(PayFailureActivity.class,bundle);
        }
        finish();
    }
}
