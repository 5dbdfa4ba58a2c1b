/*
 * Holds one string, the order refund id, which OrderRefundModel's store request delivers to the
 * view after it is parsed into this bean.
 */
package com.torvelio.naughtyoffspring.ui.order.bean;

public class OrderRefundStoreBean {
    /**
     * Snake-case name, likely matched to the response field; renaming it may break parsing.
     */
    private String order_refund_id;

    public String getOrder_refund_id() {
        return order_refund_id;
    }

    public void setOrder_refund_id(String order_refund_id) {
        this.order_refund_id = order_refund_id;
    }
}
