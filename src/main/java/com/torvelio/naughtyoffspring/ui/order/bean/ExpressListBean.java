/*
 * Empty bean with no fields, the type ExpressListView's success callback receives.
 */
package com.torvelio.naughtyoffspring.ui.order.bean;

public class ExpressListBean {
}
