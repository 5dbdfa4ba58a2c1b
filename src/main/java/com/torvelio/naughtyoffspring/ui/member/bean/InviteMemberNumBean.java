package com.torvelio.naughtyoffspring.ui.member.bean;

import java.util.List;

/**
 * 邀请人数统计
 */
public class InviteMemberNumBean {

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

    public static class ListBean {

        private String reg_time;
        private String end_time;
        private String sp_level;
        private String invite_time;
        private String sp_nickname;
        private String nickname;
        private String avatar;

        public String getReg_time() {
            return reg_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getSp_level() {
            return sp_level;
        }

        public String getInvite_time() {
            return invite_time;
        }

        public String getSp_nickname() {
            return sp_nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
