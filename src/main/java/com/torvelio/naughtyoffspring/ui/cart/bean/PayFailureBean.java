package com.torvelio.naughtyoffspring.ui.cart.bean;

/**
 * ClassName : PayFailureBean
 */

public class PayFailureBean {

}
