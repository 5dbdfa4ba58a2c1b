/*
 * Carries the member's balance under member and a list of price entries, each with price,
 * markprice and id. Amounts are Strings, so arithmetic needs parsing first, and either getter
 * returns null when its key is missing.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

import java.util.List;

/**
 * 余额信息
 */
public class BalanceBean {

    private MemberBean member;
    private List<ListBean> list;

    public MemberBean getMember() {
        return member;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String price;
        private String markprice;
        private String id;

        public String getPrice() {
            return price;
        }

        public String getMarkprice() {
            return markprice;
        }

        public String getId() {
            return id;
        }
    }

    public static class MemberBean {

        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
