/*
 * Read-only model with one InfoBean carrying the item title, order_sn, mobile, pay_time, num,
 * goods_price, settle_price, hx_type and verify_code. All of these are strings exposed only by
 * getters.
 */
package com.torvelio.naughtyoffspring.ui.order.bean;

/**
 * 提货券核销
 */
public class OrderVerifyBean {

    /**
     * null until filled, and getInfo does not guard it.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String item_title;
        private String order_sn;
        private String mobile;
        private String pay_time;
        private String num;
        /**
         * goods_price and settle_price are separate strings, so any comparison or sum between them
         * needs parsing first.
         */
        private String goods_price;
        private String settle_price;
        private String hx_type;
        private String verify_code;

        public String getItem_title() {
            return item_title;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getNum() {
            return num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getSettle_price() {
            return settle_price;
        }

        public String getHx_type() {
            return hx_type;
        }

        public String getVerify_code() {
            return verify_code;
        }
    }
}
