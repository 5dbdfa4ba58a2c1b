/*
 * Wraps image entries read by Gson, each with a url, a who string and an int height.
 */
package com.torvelio.naughtyoffspring.ui.effect.bean;

/**
 * 福利图片（瀑布流示例）
 */
public class WelfareBean {

    public static class ResultsBean {

        private int height;
        private String url;
        private String who;

        public int getHeight() {
            return height;
        }

        /**
         * height is writable, so a stored height can be replaced after loading.
         */
        public void setHeight(int height) {
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public String getWho() {
            return who;
        }
    }
}
