package com.torvelio.naughtyoffspring.ui.mine.bean;

//合作
public class CooperationBean {
}
