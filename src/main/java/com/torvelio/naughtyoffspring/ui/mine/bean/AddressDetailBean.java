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

        private String status;
        private String county;
        private String city;
        private String province;
        private String detail_info;
        private String mobile;
        private String shperson;

        public String getStatus() {
            return status;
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

        public String getDetail_info() {
            return detail_info;
        }

        public String getMobile() {
            return mobile;
        }

        public String getShperson() {
            return shperson;
        }
    }
}
