/*
 * Empty class declaring no fields, methods or supertype.
 */
package com.torvelio.naughtyoffspring.ui.order.bean;

public class OtherExpressBean {
}
