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

        private String commission_price;
        private String price;
        private String name;
        private String title;
        private String img;
        private String id;

        public String getCommission_price() {
            return commission_price;
        }

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }
}
