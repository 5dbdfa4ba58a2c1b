package com.torvelio.naughtyoffspring.ui.mine.bean;

import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;

/**
 * 充值（支付宝 paystr，微信请求参数）: the same fields as an order's payment.
 */
public class RechargeBean extends PaymentBean {
}
