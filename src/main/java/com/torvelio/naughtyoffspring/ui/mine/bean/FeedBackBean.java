package com.torvelio.naughtyoffspring.ui.mine.bean;

//意见反馈
public class FeedBackBean {
}
