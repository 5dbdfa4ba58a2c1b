/*
 * Describes a page of order entries, each with amounts, times, an order number, a status, an int
 * order type and the goods in that order.
 */
package com.torvelio.naughtyoffspring.ui.member.bean;

import java.util.List;

/**
 * 个人项目收益明细
 */
public class ProfitDetailBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * price and commission are Strings and must be parsed before any arithmetic.
         */
        private String price;
        private String commission;
        private String add_time;
        private String order_sn;
        private String update_time;
        /**
         * order_type is the only primitive field, so an entry that never sets it reads 0 rather
         * than null.
         */
        private int order_type;
        private String status;
        /**
         * Nothing initializes this list, so it is null until filled. It can hold several goods,
         * each with an image and a title string.
         */
        private List<OrderGoodsBean> order_goods;

        public String getPrice() {
            return price;
        }

        public String getCommission() {
            return commission;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public int getOrder_type() {
            return order_type;
        }

        public String getStatus() {
            return status;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public static class OrderGoodsBean {

            private String goods_img;
            private String goods_title;

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_title() {
                return goods_title;
            }
        }
    }
}
