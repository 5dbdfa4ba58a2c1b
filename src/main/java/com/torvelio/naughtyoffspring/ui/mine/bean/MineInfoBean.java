package com.torvelio.naughtyoffspring.ui.mine.bean;

//我的信息
public class MineInfoBean {
}
