/*
 * Groups an ad text with one user record that holds profile fields, profit and reward amounts,
 * member counts and a level. Every value is a String, reached through getters only.
 */
package com.torvelio.naughtyoffspring.ui.member.bean;

/**
 * 会员中心
 */
public class MemberBean {

    /**
     * Either part stays null until it is filled, so callers chaining getAd().getContent() or
     * getUserInfo() getters must allow for null.
     */
    private AdBean ad;
    private UserInfoBean userInfo;

    public AdBean getAd() {
        return ad;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static class UserInfoBean {

        private String avatar;
        private String nickname;
        private String invite_code;
        private String becomeLevelTotalDay;
        /**
         * Amounts such as total_porfit, todayPorfit and monthPorfit are Strings; adding them as
         * text joins them, e.g. "1.50" + "2" gives "1.502", so parse them first.
         */
        private String total_porfit;
        private String todayPorfit;
        private String monthPorfit;
        private String train_reward;
        private String commission;
        private String management_reward;
        private String withdrawPorfit;
        /**
         * The member counts are Strings too, so a comparison such as "9" versus "10" must be made
         * on parsed numbers, not on text.
         */
        private String inviteMemberNum;
        private String lookMemberNum;
        private String teamMemberNum;
        /**
         * level is a String, so any check on it is a string comparison.
         */
        private String level;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getBecomeLevelTotalDay() {
            return becomeLevelTotalDay;
        }

        public String getTotal_porfit() {
            return total_porfit;
        }

        public String getTodayPorfit() {
            return todayPorfit;
        }

        public String getMonthPorfit() {
            return monthPorfit;
        }

        public String getTrain_reward() {
            return train_reward;
        }

        public String getCommission() {
            return commission;
        }

        public String getManagement_reward() {
            return management_reward;
        }

        public String getWithdrawPorfit() {
            return withdrawPorfit;
        }

        public String getInviteMemberNum() {
            return inviteMemberNum;
        }

        public String getLookMemberNum() {
            return lookMemberNum;
        }

        public String getTeamMemberNum() {
            return teamMemberNum;
        }

        public String getLevel() {
            return level;
        }
    }

    /**
     * content is the only field here; getContent returns null when it is unset.
     */
    public static class AdBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
