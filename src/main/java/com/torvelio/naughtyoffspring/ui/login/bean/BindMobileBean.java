package com.torvelio.naughtyoffspring.ui.login.bean;

/**
 * 绑定手机号
 */
public class BindMobileBean {
}
