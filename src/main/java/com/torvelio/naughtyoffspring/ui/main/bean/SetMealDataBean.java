/*
 * Carries one set-meal page: a background colour, head, foot and suspension objects that each hold
 * one content String, a set_meal_url, and the list of set meals with their image and id. Three
 * nested classes have the same single field, but they are separate types and cannot stand in for
 * each other.
 */
package com.torvelio.naughtyoffspring.ui.main.bean;

import java.util.List;

/**
 * 创业礼包（套餐数据）
 */
public class SetMealDataBean {

    /**
     * Kept as the raw String received, so converting it to a colour value, and handling a bad one,
     * is left to the caller.
     */
    private String background_color;
    private HeadBean head;
    private FootBean foot;
    private SuspensionBean suspension;
    private String set_meal_url;
    private List<SetMealBean> set_meal;

    public String getBackground_color() {
        return background_color;
    }

    public HeadBean getHead() {
        return head;
    }

    public FootBean getFoot() {
        return foot;
    }

    public SuspensionBean getSuspension() {
        return suspension;
    }

    public String getSet_meal_url() {
        return set_meal_url;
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

    public static class SuspensionBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
