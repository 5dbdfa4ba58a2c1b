/*
 * Carries one page of addresses as list; each ListBean has the seven fields of
 * AddressDetailBean.AddInfoBean plus id, and getList is null when the reply has no list key.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String shperson;
        private String mobile;
        private String detail_info;
        private String county;
        private String city;
        private String province;
        private String status;
        /**
         * id is the one field absent from the detail bean; AddressListModel and AddAddressModel
         * take an address as an address_id String.
         */
        private String id;

        public String getShperson() {
            return shperson;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDetail_info() {
            return detail_info;
        }

        public String getCounty() {
            return county;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }
}
