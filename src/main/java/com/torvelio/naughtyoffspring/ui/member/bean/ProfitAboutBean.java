/*
 * Wraps one info string inside a nested porfitIntro object, so reading it takes two getters, and
 * either one may return null.
 */
package com.torvelio.naughtyoffspring.ui.member.bean;

/**
 * 收益规则
 */
public class ProfitAboutBean {

    private PorfitIntroBean porfitIntro;

    public PorfitIntroBean getPorfitIntro() {
        return porfitIntro;
    }

    public static class PorfitIntroBean {

        private String info;

        public String getInfo() {
            return info;
        }
    }
}
