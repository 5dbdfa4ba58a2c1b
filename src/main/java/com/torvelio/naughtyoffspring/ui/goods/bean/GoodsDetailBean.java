package com.torvelio.naughtyoffspring.ui.goods.bean;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailBean {

    private String cart_num;
    private int collect_status;
    private ItemInfoBean item_info;
    private String tel;

    public String getCart_num() {
        return cart_num;
    }

    public int getCollect_status() {
        return collect_status;
    }

    public ItemInfoBean getItem_info() {
        return item_info;
    }

    public String getTel() {
        return tel;
    }

    public static class ItemInfoBean {

        private String limit_num;
        private String img;
        private List<ShareBean> share;
        private String url;
        private List<SellerAddressBean> seller_address;
        private TimeArrBean time_arr;
        private String hits;
        private String sales;
        private String inventory;
        private String marketprice;
        private String price;
        private String title;
        private List<ViceImgBean> vice_img;
        private String share_price;
        private String commission_price;
        private int is_set_meal;
        private String age_range;
        private String item_url;

        public String getLimit_num() {
            return limit_num;
        }

        public String getImg() {
            return img;
        }

        public List<ShareBean> getShare() {
            return share;
        }

        public String getUrl() {
            return url;
        }

        public List<SellerAddressBean> getSeller_address() {
            return seller_address;
        }

        public TimeArrBean getTime_arr() {
            return time_arr;
        }

        public String getHits() {
            return hits;
        }

        public String getSales() {
            return sales;
        }

        public String getInventory() {
            return inventory;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public List<ViceImgBean> getVice_img() {
            return vice_img;
        }

        public String getShare_price() {
            return share_price;
        }

        public String getCommission_price() {
            return commission_price;
        }

        public int getIs_set_meal() {
            return is_set_meal;
        }

        public String getAge_range() {
            return age_range;
        }

        public String getItem_url() {
            return item_url;
        }

        public static class ViceImgBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class TimeArrBean {

            private SaleTimeBean sale_time;
            private ActiveTimeBean active_time;

            public SaleTimeBean getSale_time() {
                return sale_time;
            }

            public ActiveTimeBean getActive_time() {
                return active_time;
            }

            public static class SaleTimeBean {

                private String end_timestamp;
                private String start_timestamp;
                private String desc;

                public String getEnd_timestamp() {
                    return end_timestamp;
                }

                public String getStart_timestamp() {
                    return start_timestamp;
                }

                public String getDesc() {
                    return desc;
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

            private List<String> imgs;
            private String id;
            private String share_num;
            private String add_time;
            private String info;
            private String share_time;

            public List<String> getImgs() {
                return imgs;
            }

            public String getId() {
                return id;
            }

            public String getShare_num() {
                return share_num;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getInfo() {
                return info;
            }

            public String getShare_time() {
                return share_time;
            }
        }

        public static class SellerAddressBean {

            private String lng;
            private String lat;
            private String address;
            private String title;

            public String getLng() {
                return lng;
            }

            public String getLat() {
                return lat;
            }

            public String getAddress() {
                return address;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
