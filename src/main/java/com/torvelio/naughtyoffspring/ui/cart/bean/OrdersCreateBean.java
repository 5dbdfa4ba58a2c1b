/*
 * Models an order preview response in five parts read by Gson: goods lines, order-wide figures in
 * other_data, contact details, the delivery address and a coupon list. Field names follow the
 * response keys. Every value, prices and counts included, is a string that the caller must parse.
 * Any part missing from the response stays null.
 */
package com.torvelio.naughtyoffspring.ui.cart.bean;

import java.util.List;

/**
 * 创建订单 => 预览
 */
public class OrdersCreateBean {

    /**
     * The getters return the stored lists and objects themselves, so changes made through them
     * show on this bean.
     */
    private List<GoodsBean> goods;
    private OtherDataBean other_data;
    private ContactInfoBean contact_info;
    private AddressBean address;
    private List<CouponBean> coupon;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public OtherDataBean getOther_data() {
        return other_data;
    }

    public ContactInfoBean getContact_info() {
        return contact_info;
    }

    public AddressBean getAddress() {
        return address;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    /**
     * One goods line; goods_num and goods_price are strings as sent, and nothing here multiplies
     * them.
     */
    public static class GoodsBean {

        private String goods_image;
        private String goods_title;
        private String option_title;
        private String goods_num;
        private String goods_price;
        private String share_commission;
        /**
         * is_special_price is a string flag whose values are whatever the response sends.
         */
        private String is_special_price;

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getOption_title() {
            return option_title;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getShare_commission() {
            return share_commission;
        }

        public String getIs_special_price() {
            return is_special_price;
        }
    }

    /**
     * Unlike the other parts, a coupon accepts a new title and price after loading.
     */
    public static class CouponBean {

        private String title;
        private String price;
        /**
         * minprice sits beside price as a string, like every amount in this bean.
         */
        private String minprice;
        private String id;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMinprice() {
            return minprice;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Nothing in this class sums the goods lines; freight, total_num and total_price are read
     * exactly as sent.
     */
    public static class OtherDataBean {

        private String item_type;
        private String freight;
        private String total_num;
        private String total_price;

        public String getItem_type() {
            return item_type;
        }

        public String getFreight() {
            return freight;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getTotal_price() {
            return total_price;
        }
    }

    /**
     * Contact name and mobile as strings.
     */
    public static class ContactInfoBean {

        private String contact_name;
        private String contact_mobile;

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }
    }

    /**
     * The delivery address with its id, receiver and mobile, all strings.
     */
    public static class AddressBean {

        private String id;
        private String address;
        private String receiver;
        private String mobile;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
