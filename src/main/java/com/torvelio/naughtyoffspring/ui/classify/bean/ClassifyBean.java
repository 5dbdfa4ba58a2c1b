/*
 * Holds a list of category entries read by Gson. Each entry carries an image, title, name, price,
 * commission_price and id, all as strings.
 */
package com.torvelio.naughtyoffspring.ui.classify.bean;

import java.util.List;

/**
 * 商品分类列表
 */
public class ClassifyBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String img;
        private String title;
        private String name;
        /**
         * price and commission_price are strings, so any sum or comparison needs parsing first.
         */
        private String price;
        private String commission_price;
        private String id;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getCommission_price() {
            return commission_price;
        }

        public String getId() {
            return id;
        }
    }
}
