/*
 * Holds one page of balance records as list, each with status_info, add_time, price and status as
 * Strings. BalanceListModel requests the records ten per page, for the page number it is given.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

import java.util.List;

/**
 * 余额明细
 */
public class BalanceListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String status_info;
        private String add_time;
        private String price;
        private String status;

        public String getStatus_info() {
            return status_info;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }
    }
}
