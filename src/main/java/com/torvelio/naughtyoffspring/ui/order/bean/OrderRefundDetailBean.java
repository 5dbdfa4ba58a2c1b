/*
 * Read-only model of a refund's progress, with all fields reached through getters only and no
 * setters. StatusDataBean holds titles, descriptive lines and two int button values. RefundBean
 * holds the refunded goods, contact phone, text and image list, and refund_info_list holds
 * name/value rows.
 */
package com.torvelio.naughtyoffspring.ui.order.bean;

import java.util.List;

/**
 * 退款详情
 */
public class OrderRefundDetailBean {

    private StatusDataBean status_data;
    private RefundBean refund;
    /**
     * Each getter returns the held list itself, so any change a caller makes stays in the bean.
     */
    private List<RefundInfoListBean> refund_info_list;

    public StatusDataBean getStatus_data() {
        return status_data;
    }

    public RefundBean getRefund() {
        return refund;
    }

    public List<RefundInfoListBean> getRefund_info_list() {
        return refund_info_list;
    }

    public static class RefundInfoListBean {

        private String value;
        private String name;

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    public static class StatusDataBean {

        private String title;
        private String desc;
        private String long_title;
        /**
         * desc_arr is a list of strings, kept separate from the single desc string.
         */
        private List<String> desc_arr;
        private BtnArrBean btn_arr;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getLong_title() {
            return long_title;
        }

        public List<String> getDesc_arr() {
            return desc_arr;
        }

        public BtnArrBean getBtn_arr() {
            return btn_arr;
        }

        public static class BtnArrBean {

            /**
             * These int values are 0 until filled, while the String fields stay null.
             */
            private int cancel_btn;
            private int ship_btn;

            public int getCancel_btn() {
                return cancel_btn;
            }

            public int getShip_btn() {
                return ship_btn;
            }
        }
    }

    public static class RefundBean {

        private String goods_image;
        private String goods_title;
        private String option_title;
        private String customer_phone;
        private String refund_content;
        /**
         * Image entries are plain strings, and no parsing or checking happens here.
         */
        private List<String> refund_images;

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getOption_title() {
            return option_title;
        }

        public String getCustomer_phone() {
            return customer_phone;
        }

        public String getRefund_content() {
            return refund_content;
        }

        public List<String> getRefund_images() {
            return refund_images;
        }
    }
}
