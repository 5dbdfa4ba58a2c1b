/*
 * Holds a list of bank entries, each with a name, card number and id as strings, exposed only
 * through getters.
 */
package com.torvelio.naughtyoffspring.ui.member.bean;

import java.util.List;

/**
 * 银行卡列表
 */
public class BankListBean {

    private List<BankInfoBean> bank_info;

    public List<BankInfoBean> getBank_info() {
        return bank_info;
    }

    public static class BankInfoBean {

        private String name;
        /**
         * bank_number is a String, so leading zeros and long digit runs stay exactly as given.
         */
        private String bank_number;
        private String id;

        public String getName() {
            return name;
        }

        public String getBank_number() {
            return bank_number;
        }

        public String getId() {
            return id;
        }
    }
}
