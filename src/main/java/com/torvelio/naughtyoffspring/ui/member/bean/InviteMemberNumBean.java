/*
 * Carries two counts and a page of member entries; TeamMemberNumModel.inviteUserListUs hands it to
 * its observer. Every field is a String or a list, with getters only.
 */
package com.torvelio.naughtyoffspring.ui.member.bean;

import java.util.List;

/**
 * 邀请人数统计
 */
public class InviteMemberNumBean {

    /**
     * Both counts are Strings, so they must be parsed before any arithmetic; a non-numeric value
     * fails at that parse, not here.
     */
    private String count;
    private String count_opposite;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public String getCount_opposite() {
        return count_opposite;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every field is a String, including the three times and the level, so formatting and
     * comparing them is left to the caller.
     */
    public static class ListBean {

        private String avatar;
        private String nickname;
        private String sp_nickname;
        private String invite_time;
        private String sp_level;
        private String end_time;
        private String reg_time;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSp_nickname() {
            return sp_nickname;
        }

        public String getInvite_time() {
            return invite_time;
        }

        public String getSp_level() {
            return sp_level;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getReg_time() {
            return reg_time;
        }
    }
}
