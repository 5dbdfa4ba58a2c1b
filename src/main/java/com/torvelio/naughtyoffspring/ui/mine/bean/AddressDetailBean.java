/*
 * Wraps one address under add_info; callers read it through getAdd_info() and then the field
 * getters, and getAdd_info returns null when the reply lacks that key.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

/**
 * 地址详情
 */
public class AddressDetailBean {

    private AddInfoBean add_info;

    public AddInfoBean getAdd_info() {
        return add_info;
    }

    public static class AddInfoBean {

        /**
         * These seven names are the same keys AddAddressModel puts when adding or editing an
         * address; all values arrive as Strings.
         */
        private String shperson;
        private String mobile;
        private String detail_info;
        private String county;
        private String city;
        private String province;
        private String status;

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
    }
}
