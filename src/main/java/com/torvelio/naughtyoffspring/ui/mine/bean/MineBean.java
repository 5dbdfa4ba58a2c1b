package com.torvelio.naughtyoffspring.ui.mine.bean;

/**
 * 我的 => 个人信息
 */
public class MineBean {

    private String avatar;
    private String balance;
    private String birthday;
    private String cart_num;
    private String coupon_count;
    private int is_inviter;
    private String level;
    private String mobile;
    private String nickname;
    private String order_counta;
    private String order_countb;
    private String order_countc;
    private String order_countd;
    private String order_countf;
    private String pay_status;
    private String region;
    private String sex;

    public String getAvatar() {
        return avatar;
    }

    public String getBalance() {
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCart_num() {
        return cart_num;
    }

    public String getCoupon_count() {
        return coupon_count;
    }

    public int getIs_inviter() {
        return is_inviter;
    }

    public String getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrder_counta() {
        return order_counta;
    }

    public String getOrder_countb() {
        return order_countb;
    }

    public String getOrder_countc() {
        return order_countc;
    }

    public String getOrder_countd() {
        return order_countd;
    }

    public String getOrder_countf() {
        return order_countf;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getRegion() {
        return region;
    }

    public String getSex() {
        return sex;
    }
}
