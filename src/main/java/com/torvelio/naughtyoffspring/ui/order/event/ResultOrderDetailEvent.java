/*
 * Empty class with no fields, so an instance carries only its type.
 */
package com.torvelio.naughtyoffspring.ui.order.event;

public class ResultOrderDetailEvent {
}
