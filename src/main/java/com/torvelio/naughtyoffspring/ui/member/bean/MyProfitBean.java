/*
 * Holds the profit-screen response as three nested value objects: user figures, an intro entry and
 * withdrawal limits. MyProfitPresenter gets one instance from the model and passes it whole to
 * MyProfitView.MyProfitSuc. Nothing here computes or checks values. Every leaf field is a String,
 * so amounts arrive as text and must be parsed before any sum or comparison.
 */
package com.torvelio.naughtyoffspring.ui.member.bean;

/**
 * 我的收益
 */
public class MyProfitBean {

    /**
     * Each of the three parts stays null when the response leaves it out, so callers must check
     * before reading through them.
     */
    private UserInfoBean userInfo;
    /**
     * The intro id, text and url travel together in one nested object; the setter replaces that
     * whole object rather than merging fields.
     */
    private PorfitIntroBean porfitIntro;
    /**
     * Withdrawal limits sit apart from userInfo, so checking a requested amount against them needs
     * both parts present.
     */
    private WithdrawInfoBean withdrawInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public PorfitIntroBean getPorfitIntro() {
        return porfitIntro;
    }

    public void setPorfitIntro(PorfitIntroBean porfitIntro) {
        this.porfitIntro = porfitIntro;
    }

    public WithdrawInfoBean getWithdrawInfo() {
        return withdrawInfo;
    }

    public void setWithdrawInfo(WithdrawInfoBean withdrawInfo) {
        this.withdrawInfo = withdrawInfo;
    }

    /**
     * Holds the user's profit figures as Strings; a field that is never set reads back as null,
     * not zero.
     */
    public static class UserInfoBean {

        private String id;
        private String withdrawPorfit;
        private String commission;
        /**
         * Accessor names copy the field name verbatim, underscore included, so callers use
         * getTotal_porfit and getDraw_porfit.
         */
        private String total_porfit;
        private String level;
        /**
         * The this-month and last-month fields come in pairs, each set independently; nothing here
         * keeps a pair consistent or derives one value from another.
         */
        private String thisMonthCalPorfit;
        private String thisMonthEvaluatePorfit;
        private String lastMonthCalPorfit;
        private String lastMonthEvaluatePorfit;
        private String draw_porfit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWithdrawPorfit() {
            return withdrawPorfit;
        }

        public void setWithdrawPorfit(String withdrawPorfit) {
            this.withdrawPorfit = withdrawPorfit;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getTotal_porfit() {
            return total_porfit;
        }

        public void setTotal_porfit(String total_porfit) {
            this.total_porfit = total_porfit;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getThisMonthCalPorfit() {
            return thisMonthCalPorfit;
        }

        public void setThisMonthCalPorfit(String thisMonthCalPorfit) {
            this.thisMonthCalPorfit = thisMonthCalPorfit;
        }

        public String getThisMonthEvaluatePorfit() {
            return thisMonthEvaluatePorfit;
        }

        public void setThisMonthEvaluatePorfit(String thisMonthEvaluatePorfit) {
            this.thisMonthEvaluatePorfit = thisMonthEvaluatePorfit;
        }

        public String getLastMonthCalPorfit() {
            return lastMonthCalPorfit;
        }

        public void setLastMonthCalPorfit(String lastMonthCalPorfit) {
            this.lastMonthCalPorfit = lastMonthCalPorfit;
        }

        public String getLastMonthEvaluatePorfit() {
            return lastMonthEvaluatePorfit;
        }

        public void setLastMonthEvaluatePorfit(String lastMonthEvaluatePorfit) {
            this.lastMonthEvaluatePorfit = lastMonthEvaluatePorfit;
        }

        public String getDraw_porfit() {
            return draw_porfit;
        }

        public void setDraw_porfit(String draw_porfit) {
            this.draw_porfit = draw_porfit;
        }
    }

    /**
     * Groups an id, a text and a url for the intro entry; all three are unchecked Strings and may
     * be null when read.
     */
    public static class PorfitIntroBean {

        private String id;
        private String info;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds the withdrawal floor and fare as text. Comparing "50" with "100" as Strings puts "50"
     * after "100", so both values must be parsed to numbers first.
     */
    public static class WithdrawInfoBean {

        private String minWithdrawPorfit;
        private String withdrawFare;

        public String getMinWithdrawPorfit() {
            return minWithdrawPorfit;
        }

        public void setMinWithdrawPorfit(String minWithdrawPorfit) {
            this.minWithdrawPorfit = minWithdrawPorfit;
        }

        public String getWithdrawFare() {
            return withdrawFare;
        }

        public void setWithdrawFare(String withdrawFare) {
            this.withdrawFare = withdrawFare;
        }
    }
}
