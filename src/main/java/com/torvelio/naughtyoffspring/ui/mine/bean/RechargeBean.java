package com.torvelio.naughtyoffspring.ui.mine.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 充值（支付宝 paystr，微信请求参数）
 */
public class RechargeBean {

    private String paystr;
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPaystr() {
        return paystr;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
