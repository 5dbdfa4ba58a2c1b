package com.torvelio.naughtyoffspring.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderVerifyBean;
import com.torvelio.naughtyoffspring.ui.order.mvp.OrderVerifyPresenter;
import com.torvelio.naughtyoffspring.ui.order.mvp.OrderVerifyView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.date.DateUtil;

/**
 * Shows the redemption details for one order item. initView takes the item id from the "id" extra,
 * and requestData passes it to the presenter. OrderVerifySuc then fills the text fields from
 * bean.getInfo() and picks how to show the verification code. Errors are shown as a toast.
 */
@BindLayoutRes(R.layout.act_order_verify)
public class OrderVerifyActivity extends BaseActivity<OrderVerifyPresenter> implements OrderVerifyView {

    @BindView(R.id.item_title)
    TextView item_title;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.order_sn)
    TextView order_sn;
    @BindView(R.id.pay_time)
    TextView pay_time;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.verify_QRImage)
    ImageView verify_QRImage;
    @BindView(R.id.verify_code)
    TextView verify_code;
    @BindView(R.id.qr_rl)
    RelativeLayout qr_rl;
    @BindView(R.id.settle_price)
    TextView settle_price;

    /**
     * 订单项id
     */
    private String order_goods_id = "";

    @Override
    public OrderVerifyPresenter initPresenter() {
        return new OrderVerifyPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("核销码");
        order_goods_id = getIntent().getStringExtra("id");
    }

    @Override
    public void requestData() {
        getPresenter().orderVerifyUs(order_goods_id);
    }

    @Override
    public void OrderVerifySuc(OrderVerifyBean bean) {
        item_title.setText(bean.getInfo().getItem_title());
        order_sn.setText(bean.getInfo().getOrder_sn());
        mobile.setText(bean.getInfo().getMobile());
        // pay_time goes through DateUtil.timesToDay and is formatted with the pattern "yyyy-MM-dd
        // HH:mm".
        pay_time.setText(DateUtil.timesToDay(bean.getInfo().getPay_time(), "yyyy-MM-dd HH:mm"));
        num.setText(bean.getInfo().getNum());
        price.setText(bean.getInfo().getGoods_price());
        settle_price.setText(bean.getInfo().getSettle_price());

        // "0".equals also copes with a null type. Any value other than "0", including null, takes
        // the image branch.
        if ("0".equals(bean.getInfo().getHx_type())) {
            qr_rl.setVisibility(View.GONE);
            verify_code.setVisibility(View.VISIBLE);
            verify_code.setText("核销码：" + bean.getInfo().getVerify_code());
        } else {
            qr_rl.setVisibility(View.VISIBLE);
            verify_code.setVisibility(View.GONE);
            // In this branch verify_code is the image source handed to GlideUtil, not text to
            // display.
            GlideUtil.loadImg(this, bean.getInfo().getVerify_code(), verify_QRImage);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

}
