package com.torvelio.naughtyoffspring.ui.effect.bean;

/**
 * 福利图片（瀑布流示例）
 */
public class WelfareBean {

    public static class ResultsBean {

        private String who;
        private String url;
        private int height;

        public String getWho() {
            return who;
        }

        public String getUrl() {
            return url;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
