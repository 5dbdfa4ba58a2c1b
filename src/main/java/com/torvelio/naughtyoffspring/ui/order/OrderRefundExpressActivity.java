/*
 * Screen where the user supplies a carrier and tracking number for a refund. initView reads the
 * refund id from the "id" extra, requestData asks the presenter for the carrier list and order
 * number, and OrderRefundExpressSuc stores the list and shows the order number. The carrier is
 * picked through ExpressListActivity, whose chosen index comes back in onActivityResult. A typed
 * name can instead arrive from OtherExpressActivity through onNewIntent. Confirm sends everything
 * to the presenter, and on success the screen shows a toast and closes.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundExpressBean;
import com.torvelio.naughtyoffspring.ui.order.mvp.OrderRefundExpressPresenter;
import com.torvelio.naughtyoffspring.ui.order.mvp.OrderRefundExpressView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_order_refund_express)
public class OrderRefundExpressActivity extends BaseActivity<OrderRefundExpressPresenter> implements OrderRefundExpressView {
    @BindView(R.id.express_name)
    TextView express_name;
    @BindView(R.id.express_sn)
    EditText express_sn;
    @BindView(R.id.order_sn)
    TextView order_sn;

    /**
     * Tags the ExpressListActivity launch so onActivityResult handles only that result.
     */
    private static final int REQUEST_CODE = 2;

    /**
     * Index into mExpressBeans of the chosen carrier, where -1 means nothing has been picked yet.
     */
    private int select = -1;

    /**
     * Starts empty, so opening the picker before data arrives sends an empty array.
     */
    private List<OrderRefundExpressBean.ExpressBean> mExpressBeans = new ArrayList<>();

    /**
     * 退款单id
     */
    private String order_refund_id = "";

    @Override
    public OrderRefundExpressPresenter initPresenter() {
        return new OrderRefundExpressPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("填写物流单号");
        // Read once here and reused by both the load request and the ship request.
        order_refund_id = getIntent().getStringExtra("id");
    }

    @Override
    public void requestData() {
        getPresenter().orderRefundExpressUs(order_refund_id);
    }

    @Override
    public void OrderRefundExpressSuc(OrderRefundExpressBean bean) {
        // Replaces the whole list, and select is an index into this list.
        mExpressBeans = bean.getExpress();
        order_sn.setText(bean.getRefund_order().getOrder_sn());
    }

    @Override
    public void orderRefundUserShipSuc() {
        ToastUtil.success("填写物流信息成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.confirm, R.id.express_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.express_select:
                // Names are copied in list order, so an index returned by the picker maps back to
                // the same bean, for example index 2 to mExpressBeans.get(2).
                List<String> array = new ArrayList<>();
                for (int i = 0; i < mExpressBeans.size(); i++) {
                    array.add(mExpressBeans.get(i).getName());
                }
                String[] strings = new String[array.size()];
                array.toArray(strings);
                Bundle bundle = new Bundle();
                bundle.putStringArray("array", strings);
                // Passes the current choice so the picker can start from it. The value is -1 when
                // nothing is chosen.
                bundle.putInt("select", select);
                gotoActivity(ExpressListActivity.class, bundle, REQUEST_CODE);
                break;
            case R.id.confirm:
                // Both the shown carrier name and the tracking number must be non-empty before
                // submitting. The code sent comes from the entry at select, the name from the label.
                if (CheckUtil.isEmpty(express_name.getText().toString())) {
                    ToastUtil.normal("请选择物流公司");
                } else if (CheckUtil.isEmpty(express_sn.getText().toString())) {
                    ToastUtil.normal("请输入物流单号");
                } else {
                    getPresenter().orderRefundUserShipUs(order_refund_id, mExpressBeans.get(select).getCode(),
                            express_name.getText().toString(), express_sn.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave both select and the label unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            select = data.getIntExtra("select", -1);
            // Only a returned index other than -1 updates the shown name.
            if (select != -1) {
                express_name.setText(mExpressBeans.get(select).getName());
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        String name = bundle.getString("name");
        // Handles the name sent back by OtherExpressActivity. select is pointed at the last entry
        // of the loaded list, whose code confirm submits with the typed name.
        select = mExpressBeans.size() - 1;
        express_name.setText(name);
    }
}
