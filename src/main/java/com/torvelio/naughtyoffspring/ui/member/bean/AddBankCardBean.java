/*
 * Holds a list of banks, each with a string id and name, shaped so a picker can show each entry by
 * its name.
 */
package com.torvelio.naughtyoffspring.ui.member.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 添加银行卡 => 支持的银行列表
 */
public class AddBankCardBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * getPickerViewText returns the bank name, so the picker shows null text for an entry whose
     * name is unset.
     */
    public static class ListBean implements IPickerViewData {

        /**
         * There are no setters or constructor, so within this code id and name are only ever read.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
