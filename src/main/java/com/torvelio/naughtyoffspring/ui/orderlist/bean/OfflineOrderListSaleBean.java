package com.torvelio.naughtyoffspring.ui.orderlist.bean;

/**
 * 售后订单列表
 */
public class OfflineOrderListSaleBean {

}
