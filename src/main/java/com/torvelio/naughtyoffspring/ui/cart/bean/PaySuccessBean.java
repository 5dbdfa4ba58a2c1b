package com.torvelio.naughtyoffspring.ui.cart.bean;

/**
 * ClassName : PaySuccessBean
 */

public class PaySuccessBean {

}
