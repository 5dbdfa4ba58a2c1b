package com.torvelio.naughtyoffspring.ui.goods.bean;

import java.util.List;

/**
 * 商品规格数据
 */
public class SpecDataBean {

    private String img;
    private String limit_num;
    private List<OptionBean> option;
    private List<SpecBean> spec;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }

    public List<OptionBean> getOption() {
        return option;
    }

    public List<SpecBean> getSpec() {
        return spec;
    }

    public static class OptionBean {

        private String title;
        private String stock;
        private String commission_price;
        private String marketprice;
        private String specs;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getStock() {
            return stock;
        }

        public String getCommission_price() {
            return commission_price;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getSpecs() {
            return specs;
        }

        public String getId() {
            return id;
        }
    }

    public static class SpecBean {

        private List<ValueBean> value;
        private String title;

        public List<ValueBean> getValue() {
            return value;
        }

        public String getTitle() {
            return title;
        }

        public static class ValueBean {

            private String title;
            private String id;

            public String getTitle() {
                return title;
            }

            public String getId() {
                return id;
            }
        }
    }
}
