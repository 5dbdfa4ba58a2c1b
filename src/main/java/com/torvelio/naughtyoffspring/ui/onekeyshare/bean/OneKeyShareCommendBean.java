/*
 * Carries the share material list two levels deep, through getInfo() and then getList(). Either of
 * these is null when its key is missing, so both need checks before the entries are reached. Each
 * entry holds its text, times, counts and links as Strings.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare.bean;

import java.util.List;

/**
 * 一键分享（素材列表）
 */
public class OneKeyShareCommendBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * img is a single String while imgs is a list of Strings; the two are separate keys,
             * and neither is derived from the other.
             */
            private String img;
            private String url_title;
            private String share_time;
            private String info;
            private String add_time;
            /**
             * hits is a String, so a count like "12" must be parsed before it is added to or
             * compared.
             */
            private String hits;
            private String market_type;
            private String id;
            private String item_url;
            private List<String> imgs;
            private String url;

            public String getImg() {
                return img;
            }

            public String getUrl_title() {
                return url_title;
            }

            public String getShare_time() {
                return share_time;
            }

            public String getInfo() {
                return info;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getHits() {
                return hits;
            }

            public String getMarket_type() {
                return market_type;
            }

            public String getId() {
                return id;
            }

            public String getItem_url() {
                return item_url;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
