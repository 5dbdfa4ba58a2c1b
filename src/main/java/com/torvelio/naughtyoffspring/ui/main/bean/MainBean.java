package com.torvelio.naughtyoffspring.ui.main.bean;

import java.util.List;

/**
 * 首页推荐数据
 */
public class MainBean {

    private List<AdBean> ad;
    private List<ArticleBean> article;
    private String cart_num;
    private int coupon_is_read;
    private List<CouponListBean> coupon_list;
    private List<HotItemBean> hot_item;
    private List<ItemCateBean> item_cate;
    private List<NewItemBean> new_item;
    private String tel;
    private String user_info;
    private UserStoreBean user_store;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public String getCart_num() {
        return cart_num;
    }

    public int getCoupon_is_read() {
        return coupon_is_read;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public List<HotItemBean> getHot_item() {
        return hot_item;
    }

    public List<ItemCateBean> getItem_cate() {
        return item_cate;
    }

    public List<NewItemBean> getNew_item() {
        return new_item;
    }

    public String getTel() {
        return tel;
    }

    public String getUser_info() {
        return user_info;
    }

    public UserStoreBean getUser_store() {
        return user_store;
    }

    public static class NewItemBean {

        private String commission_price;
        private String price;
        private String name;
        private String title;
        private String img;
        private String id;

        public String getCommission_price() {
            return commission_price;
        }

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }

    public static class ItemCateBean {

        private String img;
        private String id;
        private String name;

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class HotItemBean {

        private String commission_price;
        private String name;
        private String sales;
        private String inventory;
        private String price;
        private String title;
        private String img;
        private String id;

        public String getCommission_price() {
            return commission_price;
        }

        public String getName() {
            return name;
        }

        public String getSales() {
            return sales;
        }

        public String getInventory() {
            return inventory;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }

    public static class CouponListBean {

        private String end_time;
        private String start_time;
        private String title;
        private String minprice;
        private String price;

        public String getEnd_time() {
            return end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTitle() {
            return title;
        }

        public String getMinprice() {
            return minprice;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class AdBean {

        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class ArticleBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class UserStoreBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
