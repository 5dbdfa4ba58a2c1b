package com.torvelio.naughtyoffspring.ui.mine.bean;

//设置
public class SettingsBean {
}
