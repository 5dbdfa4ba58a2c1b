package com.torvelio.naughtyoffspring.ui.main.bean;

import java.util.List;

/**
 * 套餐列表
 */
public class SetMealListBean {

    private FootBean foot;
    private HeadBean head;
    private List<SetMealBean> set_meal;

    public FootBean getFoot() {
        return foot;
    }

    public HeadBean getHead() {
        return head;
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
