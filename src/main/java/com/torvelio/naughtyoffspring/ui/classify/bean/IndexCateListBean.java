/*
 * Holds a two-level list read by Gson. Each cate entry has a name, an id and its own item_cate
 * list of name and id pairs.
 */
package com.torvelio.naughtyoffspring.ui.classify.bean;

import java.util.List;

/**
 * 筛选器（分类）
 */
public class IndexCateListBean {

    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }

    /**
     * Top-level entries are writable through setters, including their child list, while child
     * entries are read-only.
     */
    public static class CateBean {

        private String name;
        private String id;
        private List<ItemCateBean> item_cate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the child list itself, or null when the entry had no item_cate key.
         */
        public List<ItemCateBean> getItem_cate() {
            return item_cate;
        }

        public void setItem_cate(List<ItemCateBean> item_cate) {
            this.item_cate = item_cate;
        }

        public static class ItemCateBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
