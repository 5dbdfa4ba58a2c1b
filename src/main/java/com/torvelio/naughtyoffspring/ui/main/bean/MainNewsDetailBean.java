/*
 * Wraps one news item's title, add_time, hits, source and info in a single nested object.
 * getDetail returns null when detail is absent, so callers check it before reading any field.
 */
package com.torvelio.naughtyoffspring.ui.main.bean;

/**
 * 新闻详情
 */
public class MainNewsDetailBean {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {

        private String title;
        private String add_time;
        private String hits;
        private String source;
        private String info;

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getHits() {
            return hits;
        }

        public String getSource() {
            return source;
        }

        public String getInfo() {
            return info;
        }
    }
}
