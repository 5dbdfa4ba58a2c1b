/*
 * Read-only result of logging in by phone and code, holding user_info, area_info and tel. It has
 * no setters, so an absent part reads as null. Its UserInfoBean lacks the bind_mobile and
 * bindInviteCode fields that LoginSelectBean's has.
 */
package com.torvelio.naughtyoffspring.ui.login.bean;

/**
 * 验证码 + 手机号登录
 */
public class PhoneLoginBean {

    private UserInfoBean user_info;
    private AreaInfoBean area_info;
    private String tel;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public AreaInfoBean getArea_info() {
        return area_info;
    }

    public String getTel() {
        return tel;
    }

    public static class UserInfoBean {

        private String id;
        private String nickname;
        private String avatar;
        private String level;
        /**
         * A string, so a caller checking it compares text and must allow for null.
         */
        private String is_paypassword;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLevel() {
            return level;
        }

        public String getIs_paypassword() {
            return is_paypassword;
        }
    }

    public static class AreaInfoBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
