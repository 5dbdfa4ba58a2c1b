/*
 * Shows a paged list of orders filtered by a status code taken from the fragment arguments, and
 * lets the user act on each order from buttons on its row. Each row binds a nested goods list and
 * up to three action buttons chosen by the order status. Actions go to the presenter, and its
 * success callbacks post OrderRefreshEvent, which every subscribed list (this one included)
 * answers by restarting its refresh. Paying runs in a fixed order: a row sets order_sn, the method
 * dialog sets payment, and PaymentSuc or PaymentFail reads payment to finish the chosen route.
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
import com.torvelio.naughtyoffspring.ui.order.OrderLogisticsActivity;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OfflineOrderListCommonBean;
import com.torvelio.naughtyoffspring.ui.orderlist.event.OrderRefreshEvent;
import com.torvelio.naughtyoffspring.ui.orderlist.mvp.OfflineOrderListCommonPresenter;
import com.torvelio.naughtyoffspring.ui.orderlist.mvp.OfflineOrderListCommonView;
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

@BindEventBus
@BindLayoutRes(R.layout.frg_offline_order_list_common)
public class OfflineOrderListCommonFragment extends BaseFragment<OfflineOrderListCommonPresenter> implements OfflineOrderListCommonView{
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private List<OfflineOrderListCommonBean.ListBean> mListBeans;
    private CommonAdapter<OfflineOrderListCommonBean.ListBean> mCommonAdapter;

    /**
     * Status filter sent with every list request. setType sets it once from the "type" argument,
     * e.g. argument 2 gives "20" and argument 0 gives an empty filter.
     */
    private String type;

    /**
     * Payment route chosen in the pay dialog ("balance", "alipay" or "wechat"). PaymentSuc and
     * PaymentFail switch on it, so it must be set before the presenter answers.
     */
    String payment = "";
    /**
     * Created only on the balance route, which is also the only route whose callbacks dismiss it.
     */
    private PayPassDialog payPassDialog;
    /**
     * Order number of the row whose pay button was tapped last; every paymentUs call sends it.
     */
    private String order_sn = "";

    @Override
    public OfflineOrderListCommonPresenter initPresenter() {
        return new OfflineOrderListCommonPresenter(this);
    }

    @Override
    public void initView() {
        // The empty layout and the filter are set before the list is built. requestData reads
        // type, so setType has to run before any request.
        initRefresh();
        setEmptyLayout(R.drawable.emptyorder, "您暂时还没有订单哦~");
        setType();
        initOfflineOrderRv();
    }

    private void initOfflineOrderRv() {
        mListBeans = new ArrayList<>();
        // Rows render from mListBeans, which the list callbacks fill in place and then announce
        // with notifyDataSetChanged.
        mCommonAdapter = new CommonAdapter<OfflineOrderListCommonBean.ListBean>(getActivity(), mListBeans, R.layout.item_online_order_list_common_rv) {
            @Override
            public void convert(ViewHolder holder, OfflineOrderListCommonBean.ListBean item, int position) {
                holder.setText(R.id.order_sn, "订单号：" + item.getOrder_sn());
                holder.setText(R.id.status_name, item.getStatus_name());
                holder.setText(R.id.total_num, "共" + item.getTotal_num() + "件商品");
                holder.setText(R.id.price, "¥" + item.getPrice());
                // Both helpers run on every bind, so a recycled row gets its buttons, listeners
                // and goods adapter rebuilt for the item it now shows.
                setOrderListBottom(holder, item);
                initGoodsListRv(holder, item);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(ListDivider.get(10f, R.color.trans));
        RvUtil.solveNestQuestion(mRecyclerView);
        mRecyclerView.setAdapter(mCommonAdapter);
    }

    /**
     * Picks which of the three row buttons show, along with their text and click action, from the
     * order status string. Statuses 10 and 30 show all three, 40 and 90 hide the third, and 20
     * keeps only the first.
     */
    private void setOrderListBottom(ViewHolder holder, OfflineOrderListCommonBean.ListBean item) {
        // Every navigation listener on this row shares this one bundle, so the detail and
        // logistics screens receive the same "id" key.
        final Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        MsgView msg_1 = holder.getView(R.id.msg_1);
        MsgView msg_2 = holder.getView(R.id.msg_2);
        MsgView msg_3 = holder.getView(R.id.msg_3);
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
                    public void onClick(View view) {
                        // The number is stored in the field before the dialog opens because the
                        // pay callbacks reach the presenter later and no longer hold the row item.
                        order_sn = item.getOrder_sn();
                        showPayDialog(item.getPrice());
                    }
                });
                msg_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoActivity(OrderDetailActivity.class, bundle);
                    }
                });
                msg_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cancel call reaches the presenter only after the user confirms in
                        // the prompt; onCancel does nothing.
                        final PromptDialog dialog = new PromptDialog(getActivity(), "是否取消订单？");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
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
                    public void onClick(View view) {
                        gotoActivity(OrderDetailActivity.class, bundle);
                    }
                });
                break;
            case "30":
                msg_1.setVisibility(View.VISIBLE);
                msg_2.setVisibility(View.VISIBLE);
                msg_3.setVisibility(View.VISIBLE);
                msg_1.setText("确认收货");
                msg_2.setText("查看物流");
                msg_3.setText("查看详情");

                msg_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same confirm-then-call pattern as cancel, here sending the order id to
                        // confirmOrderUs.
                        final PromptDialog dialog = new PromptDialog(getActivity(), "是否确认收货？");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                getPresenter().confirmOrderUs(item.getId());
                            }
                        });
                        dialog.show();
                    }
                });

                msg_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoActivity(OrderLogisticsActivity.class, bundle);
                    }
                });
                msg_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoActivity(OrderDetailActivity.class, bundle);
                    }
                });
                break;
            case "40":
                msg_1.setVisibility(View.VISIBLE);
                msg_2.setVisibility(View.VISIBLE);
                msg_3.setVisibility(View.GONE);
                msg_1.setText("查看详情");
                msg_2.setText("查看物流");


                msg_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoActivity(OrderDetailActivity.class, bundle);
                    }
                });

                msg_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoActivity(OrderLogisticsActivity.class, bundle);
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
                    public void onClick(View view) {
                        gotoActivity(OrderDetailActivity.class, bundle);
                    }
                });

                msg_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion also waits for confirmation before deleteOrderUs is called with
                        // the order id.
                        final PromptDialog dialog = new PromptDialog(getActivity(), "是否删除订单？");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                getPresenter().deleteOrderUs(item.getId());
                            }
                        });
                        dialog.show();
                    }
                });
                break;
        }
    }

    /**
     * Builds a fresh adapter over this item's own goods list on each bind, so the nested list
     * always matches the bound order. Each goods row shows the title, the option, "X" plus the
     * quantity, and the loaded image.
     */
    private void initGoodsListRv(ViewHolder holder, OfflineOrderListCommonBean.ListBean item) {
        RecyclerView goods_list = holder.getView(R.id.goods_list);
        CommonAdapter<OfflineOrderListCommonBean.ListBean.GoodsListBean> adapter = new CommonAdapter<OfflineOrderListCommonBean.ListBean.GoodsListBean>(getActivity(), item.getGoods_list(), R.layout.item_goods_list_rv) {
            @Override
            public void convert(ViewHolder holder, OfflineOrderListCommonBean.ListBean.GoodsListBean item, int position) {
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
        // Maps the "type" argument to a status filter: 0 gives "", 1 gives "10", 2 gives "20" and
        // 3 gives "30". Any other value matches no case and leaves type null, and requestData then
        // sends it as it is.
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
                type = "30";
                break;
        }
    }

    /**
     * The label the user commits ("余额", "支付宝" or "微信") fixes payment. Balance goes through the
     * password dialog before calling the presenter, while the other two call paymentUs at once
     * with an empty password. The dialog is dismissed for any label, and an unknown label leaves
     * payment unchanged and sends nothing.
     */
    public void showPayDialog(String price) {
        final PaySelectDialog paySelectDialog = new PaySelectDialog(getActivity(), price);
        paySelectDialog.setOnClickListener(new PaySelectDialog.OnClickListener() {
            @Override
            public void onCommitClick(String type) {
                if (type.equals("余额")) {
                    payment = "balance";
                    showPayPassDialog();
                } else if (type.equals("支付宝")) {
                    payment = "alipay";
                    getPresenter().paymentUs(order_sn,payment, "");
                } else if (type.equals("微信")) {
                    payment = "wechat";
                    getPresenter().paymentUs(order_sn,payment, "");
                }
                paySelectDialog.dismiss();
            }
        });
        paySelectDialog.show();
    }

    private void showPayPassDialog() {
        payPassDialog = new PayPassDialog(getActivity());
        // Only a completed password sends the balance payment. Closing just dismisses the dialog,
        // and the forget link opens the password screen.
        payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                getPresenter().paymentUs(order_sn,payment, passContent);
            }

            @Override
            public void onPayClose() {
                payPassDialog.dismiss();
            }

            @Override
            public void onPayForget() {//跳转忘记交易密码
                gotoActivity(PayPasswordActivity.class);
            }
        });
    }

    @Override
    public void requestData() {
        // Asks for the current page using the stored user id and this tab's status filter; the
        // user id defaults to "" when nothing is stored.
        getPresenter().offlineOrderListUs((String) SPUtil.get("user_id", ""), type, getPage());
    }

    @Override
    public void OfflineOrderListCommonSuc(OfflineOrderListCommonBean bean) {
        // On a refresh the old rows are dropped so the first page replaces them; otherwise each
        // loaded page is appended.
        if (isRefresh()) {
            mListBeans.clear();
        }
        mListBeans.addAll(bean.getList());
        mCommonAdapter.notifyDataSetChanged();
        // successAfter receives the row count after the merge, e.g. 10 existing rows plus a 10-row
        // page passes 20.
        successAfter(mCommonAdapter.getItemCount());
    }

    @Override
    public void CancelOrderSuc() {
        ToastUtil.success("取消成功");
        // Posting the event instead of refreshing directly also refreshes every other subscribed
        // order list, and this one through onOrderRefreshEvent.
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
        // For balance the response itself reports success, so the password dialog is closed and
        // the lists are refreshed. The alipay and wechat routes hand the returned data to the
        // matching SDK, which finishes the payment outside this callback.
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
        // Only the balance route has a dialog to close, and its lists are refreshed after a
        // failure as well.
        switch (payment) {
            case "balance":
                payPassDialog.dismiss();
                EventBusUtil.post(new OrderRefreshEvent());
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // failureAfter receives the unchanged row count because nothing was added.
        showToastErr(msg);
        failureAfter(mCommonAdapter.getItemCount());
    }

    private void wechat(final PaymentBean bean) {
        // Builds the WeChat pay request field by field from the server's PaymentBean and starts it
        // against the host activity.
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        builder.setAppId(bean.getAppid()).setPartnerId(bean.getPartnerid())
                .setPrepayId(bean.getPrepayid()).setPackageValue(bean.getPackageX())
                .setNonceStr(bean.getNoncestr()).setTimeStamp(bean.getTimestamp())
                .setSign(bean.getSign()).build().toWXPayNotSign(getActivity());
    }

    private void zfbPay(final String orderInfo) {
        final AlipayHandler mAlipayHandler = new AlipayHandler();
        // PayTask.payV2 blocks until the payment flow ends, so it runs on a pool thread. The
        // result map goes back through AlipayHandler as the obj of a Message.
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = mAlipayHandler.obtainMessage();
                msg.obj = result;
                mAlipayHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Shows a toast for the reported result, then refreshes every subscribed list through
     * OrderRefreshEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        ToastUtil.normal(event.isSuccess() ? "支付成功" : "支付失败");
        EventBusUtil.post(new OrderRefreshEvent());
    }
    /**
     * Delivered on the main thread. Every OrderRefreshEvent, whether posted here or by another
     * list, restarts this list's refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshEvent(OrderRefreshEvent event) {
        startRefresh();
    }
}
