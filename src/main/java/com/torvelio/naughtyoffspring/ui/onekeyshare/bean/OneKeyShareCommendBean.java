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

            private String url;
            private String item_url;
            private List<String> imgs;
            private String id;
            private String market_type;
            private String hits;
            private String add_time;
            private String info;
            private String share_time;
            private String url_title;
            private String img;

            public String getUrl() {
                return url;
            }

            public String getItem_url() {
                return item_url;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public String getId() {
                return id;
            }

            public String getMarket_type() {
                return market_type;
            }

            public String getHits() {
                return hits;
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

            public String getUrl_title() {
                return url_title;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
