/*
 * One province entry: getPickerViewText gives name as the picker row's text, cityList holds its
 * cities, and each CityBean pairs a city name with area, its list of plain name strings.
 */
package com.torvelio.naughtyoffspring.ui.mine.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区（assets/province.json）
 */
public class JsonBean implements IPickerViewData {

    private List<CityBean> cityList;
    private String name;

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
