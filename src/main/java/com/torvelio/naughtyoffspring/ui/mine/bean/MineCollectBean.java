/*
 * Holds a page of collected items as list; each entry gives img, title, price, marketprice and
 * item_id. Both prices are Strings and must be parsed before any comparison or sum, and getList is
 * null without a list key.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

import java.util.List;

/**
 * 我的收藏
 */
public class MineCollectBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String img;
        private String title;
        private String price;
        private String marketprice;
        private String item_id;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getItem_id() {
            return item_id;
        }
    }
}
