package com.torvelio.naughtyoffspring.ui.orderlist.bean;

/**
 * 线上订单列表: the same page and rows as the offline list.
 */
public class OnlineOrderListCommonBean extends OfflineOrderListCommonBean {
}
