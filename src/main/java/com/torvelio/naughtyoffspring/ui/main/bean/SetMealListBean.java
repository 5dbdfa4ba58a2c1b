/*
 * Carries one page of the set-meal list along with its head and foot content. It repeats parts of
 * SetMealDataBean, but its nested classes are its own types, so entries from one bean cannot be
 * passed where the other's are expected.
 */
package com.torvelio.naughtyoffspring.ui.main.bean;

import java.util.List;

/**
 * 套餐列表
 */
public class SetMealListBean {

    private HeadBean head;
    private FootBean foot;
    private List<SetMealBean> set_meal;

    public HeadBean getHead() {
        return head;
    }

    public FootBean getFoot() {
        return foot;
    }

    public List<SetMealBean> getSet_meal() {
        return set_meal;
    }

    public static class SetMealBean {

        private String gift_package_image;
        private String id;

        public String getGift_package_image() {
            return gift_package_image;
        }

        public String getId() {
            return id;
        }
    }

    public static class HeadBean {

        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class FootBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
