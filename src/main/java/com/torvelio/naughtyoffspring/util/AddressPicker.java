/*
 * Builds a three-level province/city/area picker from the province.json asset and reports the
 * chosen names through OnAddressSelectCallBack. The constructor starts parsing on a ThreadPoolUtil
 * worker. initJsonData fills three parallel lists, where options2Items.get(i) and
 * options3Items.get(i) belong to province i, then posts MSG_LOAD_SUCCESS to mHandler. mHandler
 * sets isLoaded on the thread that created the picker. showAddressPicker opens the dialog only
 * once isLoaded is true, so callers must construct the picker early and call show after loading
 * finishes.
 */
package com.torvelio.naughtyoffspring.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.bean.JsonBean;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.utils.toast.ToastUtil;

import java.util.ArrayList;

import org.json.JSONArray;

public class AddressPicker {

    // 地址
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Second level: the city names of each province, in the same order as options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Third level: for each province, one area list per city; a city without areas gets a single
     * empty string so every level stays index-aligned.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private Context mContext;
    private OnAddressSelectCallBack mOnAddressSelect;

    public AddressPicker(Context context, OnAddressSelectCallBack onAddressSelect) {
        this.mContext = context;
        this.mOnAddressSelect = onAddressSelect;
        // mHandler is already set here, because field initializers run before the constructor
        // body.
        initAddressData(context);
    }

    private void initAddressData(final Context context) {
        // Parsing runs off the calling thread; the result reaches the picker only through the
        // MSG_LOAD_SUCCESS message.
        ThreadPoolUtil.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                initJsonData(context);
            }
        });
    }

    public void showAddressPicker(@Nullable String title, ViewGroup viewGroup) {
        // Before loading finishes, nothing is shown on this call and the user has to trigger it
        // again later.
        if (isLoaded) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (mOnAddressSelect != null) {
                        mOnAddressSelect.onAddressSelect(
                                options1Items.get(options1).getPickerViewText(),
                                options2Items.get(options1).get(options2),
                                options3Items.get(options1).get(options2).get(options3));
                    }
                }
            }).setTitleText(CheckUtil.isEmpty(title) ? "请选择所在城市" : title)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(Color.WHITE)
                    .setSubmitColor(Color.WHITE)
                    .setCancelColor(Color.WHITE)
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.theme_color))
                    .setSelectOptions(13, 0, 6)
                    .isRestoreItem(false)
                    .setContentTextSize(18)
                    .setSubCalSize(16)
                    .setOutSideCancelable(true)
                    .setDecorView(viewGroup)
                    .build();

            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        } else {
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        }
    }

    private final int MSG_LOAD_DATA = 0x0001;
    private final int MSG_LOAD_SUCCESS = 0x0002;
    private final int MSG_LOAD_FAILED = 0x0003;

    private boolean isLoaded = false;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    ToastUtil.error("城市数据解析失败");
                    break;
            }
        }
    };

    /**
     * 省市Json化数据工具方法
     *
     * @param context context
     */
    private void initJsonData(Context context) {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(context, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃

                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // Keeps this city's third column non-empty so the picker gets matching lengths
                    // at all three levels.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Also runs after parseData has failed; the picker then holds whatever provinces were
        // parsed before the failure.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * 用Gson解析Json数据的方法
     *
     * @param result result
     * @return List<JsonBean>
     */
    private ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // A malformed string makes JSONArray throw. A non-object element makes optJSONObject
            // return null, which then throws on toString. Both cases land in the catch block.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The returned list still holds the entries parsed before the exception; the toast
            // appears on mHandler's thread.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    public interface OnAddressSelectCallBack {

        /**
         * Receives the display text of the selected province, city and area.
         */
        void onAddressSelect(String provinces, String citys, String areas);

    }

}
