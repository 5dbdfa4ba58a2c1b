package com.torvelio.naughtyoffspring.ui.mine.bean;

import java.util.List;

/**
 * 余额信息
 */
public class BalanceBean {

    private List<ListBean> list;
    private MemberBean member;

    public List<ListBean> getList() {
        return list;
    }

    public MemberBean getMember() {
        return member;
    }

    public static class ListBean {

        private String id;
        private String price;
        private String markprice;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getMarkprice() {
            return markprice;
        }
    }

    public static class MemberBean {

        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
