/*
 * Holds the about-us text from the reply; info is null when absent.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

/**
 * 关于我们
 */
public class AboutUsBean {

    private String info;

    public String getInfo() {
        return info;
    }
}
