package com.torvelio.naughtyoffspring.ui.mine.bean;

//充值成功
public class RechargeSuccessBean {
}
