/*
 * Holds two lists read by Gson, list and trade, and each of their entries pairs a name with an id
 * as strings.
 */
package com.torvelio.naughtyoffspring.ui.classify.bean;

import java.util.List;

/**
 * 城市列表
 */
public class AreaListBean {

    private List<ListBean> list;
    private List<TradeBean> trade;

    public List<ListBean> getList() {
        return list;
    }

    public List<TradeBean> getTrade() {
        return trade;
    }

    /**
     * Entries of list, unlike trade entries, have setters for name and id, so callers can fill in
     * or rename entries after loading.
     */
    public static class ListBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Trade entries are read-only after Gson fills them.
     */
    public static class TradeBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
