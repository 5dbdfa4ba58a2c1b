package com.torvelio.naughtyoffspring.ui.mine.bean;

//是否有邀请码
public class InviteCodeBean {
}
