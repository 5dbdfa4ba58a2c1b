package com.torvelio.naughtyoffspring.ui.mine.bean;

/**
 * 添加/编辑收货地址
 */
public class AddAddressBean {
}
