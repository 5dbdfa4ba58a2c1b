/*
 * Holds the service phone number as the String tel, null if missing.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

/**
 * 联系客服
 */
public class KeFuBean {

    private String tel;

    public String getTel() {
        return tel;
    }
}
