/*
 * Read-only model for a refund request: selectable refund types and reasons, the goods being
 * refunded, and a RefundBean of amounts, each exposed through getters only. Every value is a
 * string or a list of nested beans, so any number must be parsed by the caller.
 */
package com.torvelio.naughtyoffspring.ui.order.bean;

import java.util.List;

/**
 * 申请退款
 */
public class OrderRefundBean {

    /**
     * Lists are returned as held, so callers that edit them change this bean, and they are null
     * until filled.
     */
    private List<RefundTypeArrBean> refund_type_arr;
    private List<ReasonsBean> reasons;
    private GoodsBean goods;
    private RefundBean refund;

    public List<RefundTypeArrBean> getRefund_type_arr() {
        return refund_type_arr;
    }

    public List<ReasonsBean> getReasons() {
        return reasons;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public RefundBean getRefund() {
        return refund;
    }

    public static class ReasonsBean {

        private String title;
        /**
         * state is a string stored alongside the title, and nothing here interprets it.
         */
        private String state;

        public String getTitle() {
            return title;
        }

        public String getState() {
            return state;
        }
    }

    public static class RefundTypeArrBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class GoodsBean {

        private String title;
        private String image;
        private String option_title;
        private String num;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getOption_title() {
            return option_title;
        }

        public String getNum() {
            return num;
        }
    }

    public static class RefundBean {

        private String refund_price;
        private String refund_freight;
        /**
         * is_explosion is a string, not a boolean, so callers must compare its text.
         */
        private String is_explosion;
        private String explosion_hand_fee;

        public String getRefund_price() {
            return refund_price;
        }

        public String getRefund_freight() {
            return refund_freight;
        }

        public String getIs_explosion() {
            return is_explosion;
        }

        public String getExplosion_hand_fee() {
            return explosion_hand_fee;
        }
    }
}
