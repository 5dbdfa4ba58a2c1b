/*
 * Carries the home screen's data in one object: ad images, article titles, the item_cate, new_item
 * and hot_item lists, the user's store, coupons, and single values such as tel and cart_num.
 * Nested classes model each kind of list entry. Every getter returns its field as stored, without
 * copying or defaults, so a missing list or object comes back as null and callers must check
 * before use.
 */
package com.torvelio.naughtyoffspring.ui.main.bean;

import java.util.List;

/**
 * 首页推荐数据
 */
public class MainBean {

    private List<AdBean> ad;
    private List<ArticleBean> article;
    /**
     * user_info is a plain String here, not a nested object, so any structure inside it is left to
     * the caller.
     */
    private String user_info;
    private String tel;
    private List<ItemCateBean> item_cate;
    private List<NewItemBean> new_item;
    private List<HotItemBean> hot_item;
    private UserStoreBean user_store;
    /**
     * The cart count is held as a String, so showing it needs no conversion, but arithmetic on it
     * needs a parse.
     */
    private String cart_num;
    /**
     * This is the only primitive field, so an absent value reads as 0 rather than null, and
     * absence looks the same as zero.
     */
    private int coupon_is_read;
    private List<CouponListBean> coupon_list;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public String getUser_info() {
        return user_info;
    }

    public String getTel() {
        return tel;
    }

    public List<ItemCateBean> getItem_cate() {
        return item_cate;
    }

    public List<NewItemBean> getNew_item() {
        return new_item;
    }

    public List<HotItemBean> getHot_item() {
        return hot_item;
    }

    public UserStoreBean getUser_store() {
        return user_store;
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

    public static class NewItemBean {

        private String img;
        private String name;
        private String id;
        private String title;
        /**
         * Prices are Strings passed through unchanged, and nothing here checks that they parse as
         * numbers.
         */
        private String price;
        private String commission_price;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCommission_price() {
            return commission_price;
        }
    }

    public static class ItemCateBean {

        private String img;
        private String name;
        private String id;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Has the same fields as NewItemBean plus inventory and sales, but the two classes share no
     * parent, so code that handles both must treat them separately.
     */
    public static class HotItemBean {

        private String img;
        private String name;
        private String id;
        private String title;
        private String price;
        private String commission_price;
        private String inventory;
        private String sales;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCommission_price() {
            return commission_price;
        }

        public String getInventory() {
            return inventory;
        }

        public String getSales() {
            return sales;
        }
    }

    public static class CouponListBean {

        private String price;
        private String minprice;
        private String title;
        /**
         * Start and end times are kept as the raw Strings received, with no parsing or ordering
         * check.
         */
        private String end_time;
        private String start_time;

        public String getPrice() {
            return price;
        }

        public String getMinprice() {
            return minprice;
        }

        public String getTitle() {
            return title;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStart_time() {
            return start_time;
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

    /**
     * A single object rather than a list, and it holds only the store's title.
     */
    public static class UserStoreBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
