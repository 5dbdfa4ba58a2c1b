/*
 * Holds one page of news entries, each with its image, title, hits, add_time and id, all as raw
 * Strings. The list getter returns the stored list itself, or null if it was never set.
 */
package com.torvelio.naughtyoffspring.ui.main.bean;

import java.util.List;

/**
 * 新闻列表
 */
public class MainNewsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String img;
        private String title;
        private String hits;
        private String add_time;
        private String id;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getHits() {
            return hits;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getId() {
            return id;
        }
    }
}
