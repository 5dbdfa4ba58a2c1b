/*
 * Lists the user's orders for one status filter. The status comes from the "type" index that the
 * parent activity passes in. requestData sends the stored user_id, the status and the current page
 * to the presenter. OnlineOrderListCommonSuc then replaces the rows or appends to them, and each
 * row gets a nested goods list and action buttons chosen by status code. To pay, the pay button
 * stores the order number, PaySelectDialog stores the method in payment, and PaymentSuc or
 * PaymentFail branch on that field. Cancel, delete, payment results and PayResultEvent all post
 * OrderRefreshEvent. Every subscribed page reloads when it receives that event.
 */
package com.torvelio.naughtyoffspring.ui.orderlist;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.torvelio.naughtyoffspring.ui.cart.event.PayResultEvent;
import com.torvelio.naughtyoffspring.ui.order.OrderDetailActivity;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListCommonBean;
import com.torvelio.naughtyoffspring.ui.orderlist.event.OrderRefreshEvent;
import com.torvelio.naughtyoffspring.ui.orderlist.mvp.OnlineOrderListCommonPresenter;
import com.torvelio.naughtyoffspring.ui.orderlist.mvp.OnlineOrderListCommonView;
import com.torvelio.naughtyoffspring.ui.password.PayPasswordActivity;
import com.torvelio.naughtyoffspring.util.AlipayHandler;
import com.torvelio.naughtyoffspring.util.WXPayUtils;
import com.torvelio.naughtyoffspring.widget.PassDiaog.PayPassDialog;
import com.torvelio.naughtyoffspring.widget.PassDiaog.PayPassView;
import com.torvelio.naughtyoffspring.widget.PaySelectDialog;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.rv.RvUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.dialog.PromptDialog;
import com.yang.base.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 通用订单
 * </pre>
 */
@BindEventBus
@BindLayoutRes(R.layout.frg_online_order_list_common)
public class OnlineOrderListCommonFragment extends BaseFragment<OnlineOrderListCommonPresenter> implements OnlineOrderListCommonView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private CommonAdapter<OnlineOrderListCommonBean.ListBean> mCommonAdapter;
    /**
     * This list is the adapter's backing data; it is cleared on refresh and appended to on later
     * pages.
     */
    private List<OnlineOrderListCommonBean.ListBean> mListBeans;
    /**
     * This is the status filter sent with the list request: "" for the all-orders tab, otherwise a
     * status code. It stays null for any index other than 0 to 3.
     */
    private String type;
    /**
     * This holds the last method picked in the pay dialog. PaymentSuc and PaymentFail read it to
     * decide how to continue, so it must be set before paymentUs is called.
     */
    String payment = "";

    @Override
    public OnlineOrderListCommonPresenter initPresenter() {
        return new OnlineOrderListCommonPresenter(this);
    }

    @Override
    public void initView() {
        initRefresh();
        setEmptyLayout(R.drawable.emptyorder, "您暂时还没有订单哦~");
        setType();
        initOnlineOrderRv();
    }

    private void initOnlineOrderRv() {
        mListBeans = new ArrayList<>();
        // Each row shows the header texts, then the status-dependent buttons, then its nested
        // goods list.
        mCommonAdapter = new CommonAdapter<OnlineOrderListCommonBean.ListBean>(getActivity(), mListBeans, R.layout.item_online_order_list_common_rv) {
            @Override
            public void convert(ViewHolder holder, OnlineOrderListCommonBean.ListBean item, int position) {
                holder.setText(R.id.order_sn, "订单号：" + item.getOrder_sn());
                holder.setText(R.id.status_name, item.getStatus_name());
                holder.setText(R.id.total_num, "共" + item.getTotal_num() + "件商品");
                holder.setText(R.id.price, "¥" + item.getPrice());
                setOrderListBottom(holder, item);
                // A new goods adapter is built on every bind, so a recycled row always shows the
                // current item's goods.
                initGoodsListRv(holder, item);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(ListDivider.get(10.0F, R.color.trans));
        RvUtil.solveNestQuestion(mRecyclerView);
        mRecyclerView.setAdapter(mCommonAdapter);
    }

    private void setOrderListBottom(ViewHolder holder, OnlineOrderListCommonBean.ListBean item) {
        // The detail screen receives the order through this bundle's "id" key.
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());

        MsgView msg_1 = holder.getView(R.id.msg_1);
        MsgView msg_2 = holder.getView(R.id.msg_2);
        MsgView msg_3 = holder.getView(R.id.msg_3);
        // The buttons depend on the status code. "30" and any code not listed hide all three, so a
        // recycled row keeps none of its earlier bind's buttons.
        switch (item.getStatus()) {
            case "10":
                msg_1.setVisibility(View.VISIBLE);
                msg_2.setVisibility(View.VISIBLE);
                msg_3.setVisibility(View.VISIBLE);
                msg_1.setText("立即支付");
                msg_2.setText("查看详情");
                msg_3.setText("取消订单");
                msg_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order number goes into a field because the pay and password
                        // callbacks read order_sn, not the row item.
                        order_sn = item.getOrder_sn();
                        showPayDialog(item.getPrice());
                    }
                });
                msg_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoActivity(OrderDetailActivity.class, bundle);
                    }
                });
                msg_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PromptDialog dialog = new PromptDialog(getActivity(), "是否取消订单？");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                // The cancel request is sent only after the user confirms. On
                                // success, CancelOrderSuc shows a toast and triggers a refresh.
                                getPresenter().cancelOrderUs(item.getId());
                            }
                        });
                        dialog.show();
                    }
                });
                break;
            case "20":
                msg_1.setVisibility(View.VISIBLE);
                msg_2.setVisibility(View.GONE);
                msg_3.setVisibility(View.GONE);
                msg_1.setText("查看详情");
                msg_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoActivity(OrderDetailActivity.class, bundle);
                    }
                });
                break;
            case "30":
            default:
                msg_1.setVisibility(View.GONE);
                msg_2.setVisibility(View.GONE);
                msg_3.setVisibility(View.GONE);
                break;
            case "40":
                msg_1.setVisibility(View.VISIBLE);
                msg_2.setVisibility(View.GONE);
                msg_3.setVisibility(View.GONE);
                msg_1.setText("查看详情");
                msg_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoActivity(OrderDetailActivity.class, bundle);
                    }
                });
                break;
            case "90":
                msg_1.setVisibility(View.VISIBLE);
                msg_2.setVisibility(View.VISIBLE);
                msg_3.setVisibility(View.GONE);
                msg_1.setText("查看详情");
                msg_2.setText("删除订单");
                msg_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoActivity(OrderDetailActivity.class, bundle);
                    }
                });
                msg_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PromptDialog dialog = new PromptDialog(getActivity(), "是否删除订单？");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                // Deletion also waits for confirmation, and DeleteOrderSuc
                                // refreshes the lists.
                                getPresenter().deleteOrderUs(item.getId());
                            }
                        });
                        dialog.show();
                    }
                });
                break;
        }
    }

    private void initGoodsListRv(ViewHolder holder, OnlineOrderListCommonBean.ListBean item) {
        RecyclerView goods_list = holder.getView(R.id.goods_list);
        // The row item's goods list is used directly as the nested adapter's data.
        CommonAdapter<OnlineOrderListCommonBean.ListBean.GoodsListBean> adapter = new CommonAdapter<OnlineOrderListCommonBean.ListBean.GoodsListBean>(getActivity(), item.getGoods_list(), R.layout.item_goods_list_rv) {
            @Override
            public void convert(ViewHolder holder, OnlineOrderListCommonBean.ListBean.GoodsListBean item, int position) {
                holder.setText(R.id.good_title, item.getGood_title());
                holder.setText(R.id.option_title, item.getOption_title());
                holder.setText(R.id.num, "X" + item.getNum());
                holder.loadImage(getActivity(), item.getGood_img(), R.id.good_img);
            }
        };
        goods_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        goods_list.setAdapter(adapter);
    }

    private void setType() {
        // This maps the tab index to a status code: 0 gives "" (all), 1 gives "10", 2 gives "20"
        // and 3 gives "40".
        switch (getArguments().getInt("type")) {
            case 0:
                type = "";
                break;
            case 1:
                type = "10";
                break;
            case 2:
                type = "20";
                break;
            case 3:
                type = "40";
                break;
        }
    }

    public void showPayDialog(String price) {
        final PaySelectDialog paySelectDialog = new PaySelectDialog(getActivity(), price);
        paySelectDialog.setOnClickListener(new PaySelectDialog.OnClickListener() {
            @Override
            public void onCommitClick(String type) {
                // The branch depends on the label the dialog returns. Balance first asks for the
                // pay password, while Alipay and WeChat request payment at once with an empty
                // password.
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

    private String order_sn = "";
    private PayPassDialog payPassDialog;

    /**
     * The password dialog's callbacks work as follows: a finished entry sends the payment with
     * that password, close dismisses the dialog, and forget opens PayPasswordActivity.
     */
    private void showPayPassDialog() {
        payPassDialog = new PayPassDialog(getActivity());
        payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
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
        // The user id comes from SPUtil and defaults to "", and getPage supplies the page number.
        getPresenter().onlineOrderListUs((String) SPUtil.get("user_id", ""), type, getPage());
    }

    @Override
    public void OnlineOrderListCommonSuc(OnlineOrderListCommonBean bean) {
        // On a refresh, the list is cleared so the first page replaces the old rows; later pages
        // append. For example, 10 rows plus a next page of 10 gives 20.
        if (isRefresh()) {
            mListBeans.clear();
        }
        mListBeans.addAll(bean.getList());
        mCommonAdapter.notifyDataSetChanged();
        // The adapter's item count goes to successAfter, so the base class knows how many rows are
        // on screen.
        successAfter(mCommonAdapter.getItemCount());
    }

    @Override
    public void CancelOrderSuc() {
        ToastUtil.success("取消成功");
        EventBusUtil.post(new OrderRefreshEvent());
    }

    @Override
    public void DeleteOrderSuc() {
        ToastUtil.success("删除成功");
        EventBusUtil.post(new OrderRefreshEvent());
    }

    @Override
    public void ConfirmOrderSuc() {
        ToastUtil.success("确认收货成功");
        EventBusUtil.post(new OrderRefreshEvent());
    }

    @Override
    public void PaymentSuc(PaymentBean bean) {
        // A balance payment is complete at this point. For Alipay and WeChat, the returned data is
        // handed to the payment SDK, and the result arrives later as a PayResultEvent or through
        // AlipayHandler.
        switch (payment) {
            case "balance":
                ToastUtil.success("支付成功");
                payPassDialog.dismiss();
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
        // Only a balance payment has a password dialog to close; the other methods just show the
        // error.
        switch (payment) {
            case "balance":
                payPassDialog.dismiss();
                EventBusUtil.post(new OrderRefreshEvent());
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // failureAfter gets the current row count, so existing rows can stay in place after a
        // failed load.
        failureAfter(mCommonAdapter.getItemCount());
    }

    private void wechat(PaymentBean bean) {
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        builder.setAppId(bean.getAppid())
                .setPartnerId(bean.getPartnerid())
                .setPrepayId(bean.getPrepayid())
                .setPackageValue(bean.getPackageX())
                .setNonceStr(bean.getNoncestr())
                .setTimeStamp(bean.getTimestamp())
                .setSign(bean.getSign())
                .build()
                .toWXPayNotSign(getActivity());
    }

    private void zfbPay(final String orderInfo) {
        final AlipayHandler mAlipayHandler = new AlipayHandler();
        // payV2 blocks until the Alipay flow ends, so it runs on a pool thread. The result map
        // goes back as a Message sent to AlipayHandler.
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask payTask = new PayTask(getActivity());
                // 调用payV2获取返回结果
                Map<String, String> map = payTask.payV2(orderInfo, true);
                // 利用Handler更新UI
                Message msg = mAlipayHandler.obtainMessage();
                msg.obj = map;
                mAlipayHandler.sendMessage(msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        // The toast reflects the event's success flag, and the lists are refreshed either way.
        ToastUtil.normal(event.isSuccess() ? "支付成功" : "支付失败");
        EventBusUtil.post(new OrderRefreshEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshEvent(OrderRefreshEvent event) {
        // Every subscribed order page reloads from the start when any order changes.
        startRefresh();
    }

}
