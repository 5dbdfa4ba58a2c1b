package com.torvelio.naughtyoffspring.ui.cart.event;

/**
 * ClassName : AddCartEvent
 * Describe :  添加购物车事件 刷新购物车数量
 */

public class AddCartEvent {

}
