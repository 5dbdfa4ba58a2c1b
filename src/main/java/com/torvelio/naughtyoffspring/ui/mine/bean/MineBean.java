/*
 * Holds the user profile in one flat object: identity fields, balance, coupon and cart counts,
 * five order counts and pay status. Every field except is_inviter is a String, so counts need
 * parsing before arithmetic and are null when absent.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

/**
 * 我的 => 个人信息
 */
public class MineBean {

    private String avatar;
    private String nickname;
    private String level;
    private String balance;
    private String coupon_count;
    private String cart_num;
    /**
     * is_inviter is the one int field, so a reply without it leaves 0 rather than null, and that 0
     * cannot be told apart from an explicit 0.
     */
    private int is_inviter;
    private String pay_status;
    private String mobile;
    private String order_counta;
    private String order_countb;
    private String order_countc;
    private String order_countd;
    private String order_countf;
    private String sex;
    private String birthday;
    private String region;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevel() {
        return level;
    }

    public String getBalance() {
        return balance;
    }

    public String getCoupon_count() {
        return coupon_count;
    }

    public String getCart_num() {
        return cart_num;
    }

    public int getIs_inviter() {
        return is_inviter;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getMobile() {
        return mobile;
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

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getRegion() {
        return region;
    }
}
