/*
 * Holds the order number and the amount returned when an order is stored.
 */
package com.torvelio.naughtyoffspring.ui.cart.bean;

public class OrderStoreBean {

    /**
     * order_sn : 2018081435061
     * pay_amount : ¥24.00
     */

    private String order_sn;
    /**
     * Kept as display text with a currency sign, as the sample above shows, not as a number.
     */
    private String pay_amount;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }
}
