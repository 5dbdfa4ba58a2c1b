/*
 * Splits the share reply into info, holding share_url, share_title and share_intro, and
 * share_rule, whose info text stands apart. Each nested getter returns null when its key is
 * missing, so check getInfo() and getShare_rule() before reading through them.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

/**
 * 推广分享
 */
public class MineShareBean {

    private InfoBean info;
    private ShareRuleBean share_rule;

    public InfoBean getInfo() {
        return info;
    }

    public ShareRuleBean getShare_rule() {
        return share_rule;
    }

    public static class InfoBean {

        private String share_url;
        private String share_intro;
        private String share_title;

        public String getShare_url() {
            return share_url;
        }

        public String getShare_intro() {
            return share_intro;
        }

        public String getShare_title() {
            return share_title;
        }
    }

    public static class ShareRuleBean {

        private String info;

        public String getInfo() {
            return info;
        }
    }
}
