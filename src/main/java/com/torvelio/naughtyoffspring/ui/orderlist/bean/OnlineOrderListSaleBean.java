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

        private String id;
        private String img;
        private String num;
        private String option_title;
        private String title;
        private String refund_state;
        private String refund_type;
        private String refund_sn;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getNum() {
            return num;
        }

        public String getOption_title() {
            return option_title;
        }

        public String getTitle() {
            return title;
        }

        public String getRefund_state() {
            return refund_state;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public String getRefund_sn() {
            return refund_sn;
        }
    }
}
