/*
 * Holds the age_range list read by Gson; each entry is a name and id pair kept as strings, with no
 * setters.
 */
package com.torvelio.naughtyoffspring.ui.classify.bean;

import java.util.List;

/**
 * 年龄段
 */
public class IndexAgeRangeBean {

    private List<AgeRangeBean> age_range;

    public List<AgeRangeBean> getAge_range() {
        return age_range;
    }

    public static class AgeRangeBean {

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
