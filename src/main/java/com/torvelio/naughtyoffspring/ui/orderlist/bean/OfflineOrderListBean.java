package com.torvelio.naughtyoffspring.ui.orderlist.bean;

/**
 * 订单列表
 */
public class OfflineOrderListBean {

}
