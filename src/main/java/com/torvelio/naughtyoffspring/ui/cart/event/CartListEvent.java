package com.torvelio.naughtyoffspring.ui.cart.event;

/**
 * ClassName : CartListEvent
 */

public class CartListEvent {

}
