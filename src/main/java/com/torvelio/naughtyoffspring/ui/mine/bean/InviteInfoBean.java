/*
 * Describes an inviter under inviter: avatar, nickname, invite_code, level and in_time, all as
 * Strings, so level and in_time need parsing before use as numbers or times. getInviter is null
 * when the reply lacks the key.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

/**
 * 邀请人信息
 */
public class InviteInfoBean {

    private InviterBean inviter;

    public InviterBean getInviter() {
        return inviter;
    }

    public static class InviterBean {

        private String avatar;
        private String nickname;
        private String invite_code;
        private String level;
        private String in_time;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getLevel() {
            return level;
        }

        public String getIn_time() {
            return in_time;
        }
    }
}
