/*
 * Holds a page of entries about child members: avatar, nicknames, level, time and commission, all
 * as strings.
 */
package com.torvelio.naughtyoffspring.ui.member.bean;

import java.util.List;

/**
 * 团队项目收益明细
 */
public class TeamProfitBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String child_avatar;
        private String child_nickname;
        private String add_time;
        private String child_sp_nickname;
        private String child_sp_level;
        /**
         * commission is a String like every other field here, so any total over the list must
         * parse each value first.
         */
        private String commission;

        public String getChild_avatar() {
            return child_avatar;
        }

        public String getChild_nickname() {
            return child_nickname;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getChild_sp_nickname() {
            return child_sp_nickname;
        }

        public String getChild_sp_level() {
            return child_sp_level;
        }

        public String getCommission() {
            return commission;
        }
    }
}
