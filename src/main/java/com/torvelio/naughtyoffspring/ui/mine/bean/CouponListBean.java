/*
 * Holds a coupon list together with three count strings, counta, countb and countc, delivered in
 * the same reply; CouponListModel requests it by status.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponListBean {

    private String counta;
    private String countb;
    private String countc;
    private List<ListBean> list;

    public String getCounta() {
        return counta;
    }

    public String getCountb() {
        return countb;
    }

    public String getCountc() {
        return countc;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * price and minprice are Strings, so compare them only after parsing: as strings
         * "10".compareTo("9") is negative, which orders 10 before 9.
         */
        private String price;
        private String minprice;
        private String title;
        private String start_time;
        private String end_time;

        public String getPrice() {
            return price;
        }

        public String getMinprice() {
            return minprice;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
