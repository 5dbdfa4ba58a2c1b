/*
 * Read-only model of the return shipping form: a list of ExpressBean entries, each a name and
 * code, and a RefundOrderBean holding the order_sn.
 */
package com.torvelio.naughtyoffspring.ui.order.bean;

import java.util.List;

/**
 * 填写退货物流信息
 */
public class OrderRefundExpressBean {

    /**
     * Returned as held, and null until filled.
     */
    private List<ExpressBean> express;
    private RefundOrderBean refund_order;

    public List<ExpressBean> getExpress() {
        return express;
    }

    public RefundOrderBean getRefund_order() {
        return refund_order;
    }

    public static class ExpressBean {

        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    public static class RefundOrderBean {

        private String order_sn;

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
