/*
 * Read-only holder for one goods record: cart_num, tel and collect_status wrap a nested
 * ItemInfoBean, which holds image lists, a TimeArrBean with two time descriptions, seller
 * addresses and share entries. No class in the file has setters, so its fields are only filled
 * from outside. Each getter returns null for an unset object or string and 0 for an unset int.
 * Callers walk it top down, for example getItem_info().getTime_arr().getSale_time(), and must
 * guard each step against null.
 */
package com.torvelio.naughtyoffspring.ui.goods.bean;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailBean {

    /**
     * Null whenever the item block is absent, so every read through getItem_info needs a guard.
     */
    private ItemInfoBean item_info;
    private String cart_num;
    private String tel;
    /**
     * An int, unlike the string fields beside it, so a missing value reads as 0 rather than null.
     */
    private int collect_status;

    public ItemInfoBean getItem_info() {
        return item_info;
    }

    public String getCart_num() {
        return cart_num;
    }

    public String getTel() {
        return tel;
    }

    public int getCollect_status() {
        return collect_status;
    }

    public static class ItemInfoBean {

        private String item_url;
        private String title;
        private String age_range;
        /**
         * Defaults to 0 when unset, so callers cannot tell an absent value from an explicit 0.
         */
        private int is_set_meal;
        private String commission_price;
        private String share_price;
        /**
         * Lists are returned as stored, with no copy, so editing a returned list edits this bean;
         * an absent list is null, not empty.
         */
        private List<ViceImgBean> vice_img;
        private String url;
        /**
         * Prices, stock and counters are strings, so a caller that compares or adds them must
         * parse them first and handle null or non-numeric text.
         */
        private String price;
        private String marketprice;
        private String inventory;
        private String sales;
        private String hits;
        private TimeArrBean time_arr;
        private List<SellerAddressBean> seller_address;
        private List<ShareBean> share;
        private String img;
        private String limit_num;

        public String getItem_url() {
            return item_url;
        }

        public String getTitle() {
            return title;
        }

        public String getAge_range() {
            return age_range;
        }

        public int getIs_set_meal() {
            return is_set_meal;
        }

        public String getCommission_price() {
            return commission_price;
        }

        public String getShare_price() {
            return share_price;
        }

        public List<ViceImgBean> getVice_img() {
            return vice_img;
        }

        public String getUrl() {
            return url;
        }

        public String getPrice() {
            return price;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getInventory() {
            return inventory;
        }

        public String getSales() {
            return sales;
        }

        public String getHits() {
            return hits;
        }

        public TimeArrBean getTime_arr() {
            return time_arr;
        }

        public List<SellerAddressBean> getSeller_address() {
            return seller_address;
        }

        public List<ShareBean> getShare() {
            return share;
        }

        public String getImg() {
            return img;
        }

        public String getLimit_num() {
            return limit_num;
        }

        public static class ViceImgBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * Groups two time descriptions; only sale_time carries start and end values, and
         * active_time holds just a description.
         */
        public static class TimeArrBean {

            private ActiveTimeBean active_time;
            private SaleTimeBean sale_time;

            public ActiveTimeBean getActive_time() {
                return active_time;
            }

            public SaleTimeBean getSale_time() {
                return sale_time;
            }

            public static class SaleTimeBean {

                private String desc;
                /**
                 * Timestamps are strings, so ordering them needs parsing, and nothing here checks
                 * that start comes before end.
                 */
                private String start_timestamp;
                private String end_timestamp;

                public String getDesc() {
                    return desc;
                }

                public String getStart_timestamp() {
                    return start_timestamp;
                }

                public String getEnd_timestamp() {
                    return end_timestamp;
                }
            }

            public static class ActiveTimeBean {

                private String desc;

                public String getDesc() {
                    return desc;
                }
            }
        }

        public static class ShareBean {

            private String share_time;
            private String info;
            private String add_time;
            private String share_num;
            private String id;
            /**
             * Image references are plain strings here, while vice_img wraps each one in a
             * ViceImgBean.
             */
            private List<String> imgs;

            public String getShare_time() {
                return share_time;
            }

            public String getInfo() {
                return info;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getShare_num() {
                return share_num;
            }

            public String getId() {
                return id;
            }

            public List<String> getImgs() {
                return imgs;
            }
        }

        public static class SellerAddressBean {

            private String title;
            private String address;
            /**
             * Coordinates are strings, so using them as numbers needs parsing and a null check.
             */
            private String lng;
            private String lat;

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }

            public String getLng() {
                return lng;
            }

            public String getLat() {
                return lat;
            }
        }
    }
}
