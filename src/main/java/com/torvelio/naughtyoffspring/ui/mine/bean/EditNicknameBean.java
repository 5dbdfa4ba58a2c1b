package com.torvelio.naughtyoffspring.ui.mine.bean;

//编辑昵称
public class EditNicknameBean {
}
