/*
 * Carries the choices for a goods item. SpecBean groups each have a title and ValueBean entries of
 * id and title, and OptionBean rows hold prices and stock as strings. Only img and limit_num have
 * setters, so those two are the only fields code can change after the bean is filled. Every other
 * field is read-only here and stays null if absent.
 */
package com.torvelio.naughtyoffspring.ui.goods.bean;

import java.util.List;

/**
 * 商品规格数据
 */
public class SpecDataBean {

    private List<SpecBean> spec;
    private String img;
    private String limit_num;
    private List<OptionBean> option;

    public List<SpecBean> getSpec() {
        return spec;
    }

    public String getImg() {
        return img;
    }

    /**
     * Overwrites the stored image without any check, so passing null clears it.
     */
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

    public static class OptionBean {

        private String title;
        private String id;
        private String specs;
        private String marketprice;
        private String commission_price;
        /**
         * Stock is a string, so numeric checks need parsing and a null guard.
         */
        private String stock;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getSpecs() {
            return specs;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getCommission_price() {
            return commission_price;
        }

        public String getStock() {
            return stock;
        }
    }

    public static class SpecBean {

        private String title;
        private List<ValueBean> value;

        public String getTitle() {
            return title;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public static class ValueBean {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
