/*
 * Holds one cart response as read by Gson: a cart count and a list of cart rows, with every value
 * kept as a string as it was sent.
 */
package com.torvelio.naughtyoffspring.ui.cart.bean;

import java.util.List;

/**
 * 购物车列表
 */
public class CartListBean {

    /**
     * cart_num is a string, so callers must parse it before doing arithmetic; it stays null when
     * the response lacks the key.
     */
    private String cart_num;
    private List<ListBean> list;

    public String getCart_num() {
        return cart_num;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String spec;
        private String price;
        private String commission_price;
        private String nums;
        private String item_type;
        private String img;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getSpec() {
            return spec;
        }

        public String getPrice() {
            return price;
        }

        public String getCommission_price() {
            return commission_price;
        }

        public String getNums() {
            return nums;
        }

        /**
         * The only setter here; it lets a row's quantity be changed in place after loading, for
         * example from "1" to "2".
         */
        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getItem_type() {
            return item_type;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }
}
