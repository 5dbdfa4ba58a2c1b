package com.torvelio.naughtyoffspring.ui.orderlist.event;

/**
 * 订单刷新
 */
public class OrderRefreshEvent {
}
