package com.torvelio.naughtyoffspring.ui.order.bean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailBean {

    private ListBean list;
    private String seller_tel;

    public ListBean getList() {
        return list;
    }

    public String getSeller_tel() {
        return seller_tel;
    }

    public static class ListBean {

        private String status;
        private String discount_price;
        private String goods_price;
        private String order_sn;
        private String price;
        private List<OrderBean> order;
        private List<GoodsListBean> goods_list;
        private String freight;
        private String region;
        private String remark;
        private String mobile;
        private String user_name;
        private String item_type;
        private String order_day;
        private String close_time;
        private String status_title;
        private String status_name;

        public String getStatus() {
            return status;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPrice() {
            return price;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getFreight() {
            return freight;
        }

        public String getRegion() {
            return region;
        }

        public String getRemark() {
            return remark;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getItem_type() {
            return item_type;
        }

        public String getOrder_day() {
            return order_day;
        }

        public String getClose_time() {
            return close_time;
        }

        public String getStatus_title() {
            return status_title;
        }

        public String getStatus_name() {
            return status_name;
        }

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

        public static class GoodsListBean {

            private String id;
            private BtnArrBean btn_arr;
            private String num;
            private String option_title;
            private String good_title;
            private String good_img;
            private String goods_id;

            public String getId() {
                return id;
            }

            public BtnArrBean getBtn_arr() {
                return btn_arr;
            }

            public String getNum() {
                return num;
            }

            public String getOption_title() {
                return option_title;
            }

            public String getGood_title() {
                return good_title;
            }

            public String getGood_img() {
                return good_img;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public static class BtnArrBean {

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
