/*
 * Version data sits under android, with version, release and share_url as Strings; comparing
 * versions needs parsing, since string order ranks "10" before "9".
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

/**
 * 版本信息
 */
public class UpdateVersionBean {

    private AndroidBean android;

    public AndroidBean getAndroid() {
        return android;
    }

    public static class AndroidBean {

        private String version;
        private String release;
        private String share_url;

        public String getVersion() {
            return version;
        }

        public String getRelease() {
            return release;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}
