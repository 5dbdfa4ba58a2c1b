/*
 * Holds one page of after-sale records for online orders; each row is a refund with its number,
 * type and state, and the single item it covers. All values are Strings read through getters.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.bean;

import java.util.List;

/**
 * 售后订单列表
 */
public class OnlineOrderListSaleBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String refund_sn;
        private String refund_type;
        private String refund_state;
        /**
         * Unlike an order row, a refund row carries one item's title, option, count and image
         * directly rather than a goods list.
         */
        private String title;
        private String option_title;
        private String num;
        private String img;
        private String id;

        public String getRefund_sn() {
            return refund_sn;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public String getRefund_state() {
            return refund_state;
        }

        public String getTitle() {
            return title;
        }

        public String getOption_title() {
            return option_title;
        }

        public String getNum() {
            return num;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }
}
