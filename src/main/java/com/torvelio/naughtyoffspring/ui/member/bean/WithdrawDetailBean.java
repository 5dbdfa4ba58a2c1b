/*
 * Holds a page of withdrawal entries, each with a description, amount, status, two times and the
 * bank account it went to.
 */
package com.torvelio.naughtyoffspring.ui.member.bean;

import java.util.List;

/**
 * 提现明细
 */
public class WithdrawDetailBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String desc;
        /**
         * money is a String; parse it before any arithmetic.
         */
        private String money;
        private String add_time;
        /**
         * This nests its own BankInfoBean, separate from BankListBean.BankInfoBean, with
         * opening_bank and bank_number fields.
         */
        private BankInfoBean bank_info;
        private String status;
        /**
         * examine_time and add_time are separate strings, and either stays null until it is set.
         */
        private String examine_time;

        public String getDesc() {
            return desc;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }

        public BankInfoBean getBank_info() {
            return bank_info;
        }

        public String getStatus() {
            return status;
        }

        public String getExamine_time() {
            return examine_time;
        }

        public static class BankInfoBean {

            private String opening_bank;
            private String bank_number;

            public String getOpening_bank() {
                return opening_bank;
            }

            public String getBank_number() {
                return bank_number;
            }
        }
    }
}
