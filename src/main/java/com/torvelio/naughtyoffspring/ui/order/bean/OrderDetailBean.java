/*
 * Read-only model of an order detail. A top-level wrapper holds one ListBean and seller_tel, and
 * ListBean carries the order's header values, its goods and a list of name/value/code rows. Every
 * field is private with a getter and no setter or constructor argument, so values can only be
 * filled reflectively. Amounts, counts and status are strings, so any arithmetic or comparison
 * needs parsing by the caller.
 */
package com.torvelio.naughtyoffspring.ui.order.bean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailBean {

    /**
     * Holds one ListBean, not a collection, and is null until filled.
     */
    private ListBean list;
    private String seller_tel;

    public ListBean getList() {
        return list;
    }

    public String getSeller_tel() {
        return seller_tel;
    }

    /**
     * Order body. Each getter returns the field as held, so an absent value reaches callers as
     * null.
     */
    public static class ListBean {

        private String price;
        private String order_sn;
        private String status_name;
        private String status_title;
        private String close_time;
        private String order_day;
        private String goods_price;
        private String discount_price;
        private String item_type;
        private String user_name;
        private String mobile;
        private String remark;
        private String region;
        private String freight;
        /**
         * The getters return the held lists themselves, so a change a caller makes shows through
         * every later getter call.
         */
        private List<GoodsListBean> goods_list;
        private List<OrderBean> order;
        /**
         * status sits beside status_name and status_title as a separate string, and nothing here
         * ties them together.
         */
        private String status;

        public String getPrice() {
            return price;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getStatus_title() {
            return status_title;
        }

        public String getClose_time() {
            return close_time;
        }

        public String getOrder_day() {
            return order_day;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getItem_type() {
            return item_type;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRemark() {
            return remark;
        }

        public String getRegion() {
            return region;
        }

        public String getFreight() {
            return freight;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Generic row of name, value and code strings.
         */
        public static class OrderBean {

            private String name;
            private String value;
            private String code;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public String getCode() {
                return code;
            }
        }

        /**
         * One ordered item: picture, title, option, quantity as text, id and goods_id, plus a
         * BtnArrBean.
         */
        public static class GoodsListBean {

            private String good_img;
            private String good_title;
            private String option_title;
            private String num;
            private BtnArrBean btn_arr;
            private String id;
            private String goods_id;

            public String getGood_img() {
                return good_img;
            }

            public String getGood_title() {
                return good_title;
            }

            public String getOption_title() {
                return option_title;
            }

            public String getNum() {
                return num;
            }

            public BtnArrBean getBtn_arr() {
                return btn_arr;
            }

            public String getId() {
                return id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public static class BtnArrBean {

                /**
                 * These int fields hold 0 when never set, unlike the String fields in this bean,
                 * which stay null.
                 */
                private int apply_after_sale;
                private int write_off;

                public int getApply_after_sale() {
                    return apply_after_sale;
                }

                public int getWrite_off() {
                    return write_off;
                }
            }
        }
    }
}
