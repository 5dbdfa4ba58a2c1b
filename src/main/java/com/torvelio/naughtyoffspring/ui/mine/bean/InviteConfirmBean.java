/*
 * Returned by both invite models' inviteDealUs. The user it describes sits under invite_user_info
 * with id, avatar, invite_code and nickname, and that getter is null when the key is absent.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

/**
 * 邀请函确认
 */
public class InviteConfirmBean {

    private InviteUserInfoBean invite_user_info;

    public InviteUserInfoBean getInvite_user_info() {
        return invite_user_info;
    }

    public static class InviteUserInfoBean {

        private String id;
        private String avatar;
        private String invite_code;
        private String nickname;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
