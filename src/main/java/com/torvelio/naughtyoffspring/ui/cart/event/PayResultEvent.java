package com.torvelio.naughtyoffspring.ui.cart.event;

/**
 * ClassName : PayResultEvent
 * Describe :  Outcome of an Alipay or WeChat payment, posted when the payment flow returns.
 */

public class PayResultEvent {

    private boolean isSuccess;

    public PayResultEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
