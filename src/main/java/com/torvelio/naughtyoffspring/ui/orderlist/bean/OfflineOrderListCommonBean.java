/*
 * Holds one page of the offline order list: each row is an order with its number, status, item
 * count, price and id, plus the goods it contains. The types expose getters only, and every value,
 * numeric or not, is a String.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.bean;

import java.util.List;

/**
 * 线下订单列表
 */
public class OfflineOrderListCommonBean {

    /**
     * Stays null until set, and getList returns it as is, so callers check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String order_sn;
        private String status_name;
        /**
         * total_num and price are text; a caller that needs numbers must parse them.
         */
        private String total_num;
        private String price;
        private String id;
        private String status;
        /**
         * The goods of one order; a row may list several.
         */
        private List<GoodsListBean> goods_list;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getPrice() {
            return price;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            private String good_title;
            private String option_title;
            private String num;
            private String good_img;

            public String getGood_title() {
                return good_title;
            }

            public String getOption_title() {
                return option_title;
            }

            public String getNum() {
                return num;
            }

            public String getGood_img() {
                return good_img;
            }
        }
    }
}
