/*
 * Holds a single telephone string with a getter, setter and alias getter.
 */
package com.torvelio.naughtyoffspring.ui.main.bean;

/**
 * FileName: ContactUsBean
 */
public class ContactUsBean {


    /**
     * app_telephone : 电话
     */

    private String app_telephone;

    public String getApp_telephone() {
        return app_telephone;
    }

    public void setApp_telephone(String app_telephone) {
        this.app_telephone = app_telephone;
    }

    /**
     * Alias that returns the same field as getApp_telephone.
     */
    public String getPlatformTel() {
        return app_telephone;
    }
}
