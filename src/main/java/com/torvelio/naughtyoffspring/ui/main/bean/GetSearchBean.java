/*
 * Holds two lists of search words, history and hot, and each entry carries only its text. There
 * are no setters or constructors, so a list that was never filled reads as null.
 */
package com.torvelio.naughtyoffspring.ui.main.bean;

import java.util.List;

/**
 * 首页搜索（历史与热门）
 */
public class GetSearchBean {

    private List<HistoryBean> history;
    private List<HotBean> hot;

    public List<HistoryBean> getHistory() {
        return history;
    }

    public List<HotBean> getHot() {
        return hot;
    }

    public static class HistoryBean {

        private String search_content;

        public String getSearch_content() {
            return search_content;
        }
    }

    public static class HotBean {

        private String search_content;

        public String getSearch_content() {
            return search_content;
        }
    }
}
