package com.torvelio.naughtyoffspring.ui.member.bean;

/**
 * 会员中心
 */
public class MemberBean {

    private AdBean ad;
    private UserInfoBean userInfo;

    public AdBean getAd() {
        return ad;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static class UserInfoBean {

        private String level;
        private String teamMemberNum;
        private String lookMemberNum;
        private String inviteMemberNum;
        private String withdrawPorfit;
        private String management_reward;
        private String commission;
        private String train_reward;
        private String monthPorfit;
        private String todayPorfit;
        private String total_porfit;
        private String becomeLevelTotalDay;
        private String invite_code;
        private String nickname;
        private String avatar;

        public String getLevel() {
            return level;
        }

        public String getTeamMemberNum() {
            return teamMemberNum;
        }

        public String getLookMemberNum() {
            return lookMemberNum;
        }

        public String getInviteMemberNum() {
            return inviteMemberNum;
        }

        public String getWithdrawPorfit() {
            return withdrawPorfit;
        }

        public String getManagement_reward() {
            return management_reward;
        }

        public String getCommission() {
            return commission;
        }

        public String getTrain_reward() {
            return train_reward;
        }

        public String getMonthPorfit() {
            return monthPorfit;
        }

        public String getTodayPorfit() {
            return todayPorfit;
        }

        public String getTotal_porfit() {
            return total_porfit;
        }

        public String getBecomeLevelTotalDay() {
            return becomeLevelTotalDay;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class AdBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
