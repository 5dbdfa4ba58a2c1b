/*
 * Holds a list of entries, each only a title and an id as Strings, with getters only, so an unset
 * list reads as null.
 */
package com.torvelio.naughtyoffspring.ui.main.bean;

import java.util.List;

/**
 * 城市店铺列表
 */
public class SelectCityBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
