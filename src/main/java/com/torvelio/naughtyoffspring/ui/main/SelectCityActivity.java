/*
 * Lets the user pick a city from a four-column grid loaded by the presenter, while a single AMap
 * location fix shows the current city in the location label. Tapping a city returns its id and
 * name to the caller as a RESULT_OK result, saves them through SPUtil under area_id and area_name,
 * posts a ClassifyRefreshEvent and finishes. initView creates the location client, setUpMap
 * configures and starts it, and onDestroy releases it.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.classify.event.ClassifyRefreshEvent;
import com.torvelio.naughtyoffspring.ui.main.bean.SelectCityBean;
import com.torvelio.naughtyoffspring.ui.main.mvp.SelectCityPresenter;
import com.torvelio.naughtyoffspring.ui.main.mvp.SelectCityView;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.system.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择城市
 */
@BindLayoutRes(R.layout.act_select_city)
public class SelectCityActivity extends BaseActivity<SelectCityPresenter> implements SelectCityView {
    @BindView(R.id.location)
    TextView                                     location;
    @BindView(R.id.mRecyclerView)
    RecyclerView                                 mRecyclerView;
    private List<SelectCityBean.ListBean>        mList    = new ArrayList<>();
    private CommonAdapter<SelectCityBean.ListBean> mAdapter;

    @Override
    public SelectCityPresenter initPresenter() {
        return new SelectCityPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("选择城市");

        // The client and its listener must be set before setUpMap, which applies the options to
        // this client and starts locating. mLocationListener is a field initializer, so it already
        // exists at this point.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        setUpMap();

        // Reuses the tag item layout from the search screen to show each city title.
        mAdapter = new CommonAdapter<SelectCityBean.ListBean>(this, mList, R.layout.item_search_flexbox) {
            @Override
            public void convert(ViewHolder holder, SelectCityBean.ListBean item, int position) {
                holder.setText(R.id.tag_tv, item.getTitle());
                holder.setOnClickListener(R.id.tag_tv, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Intent intent = new Intent();
                        // Reads the city from mList by the clicked position, not from the item
                        // captured in convert.
                        intent.putExtra("id",mList.get(position).getId());
                        intent.putExtra("name",mList.get(position).getTitle());
                        setResult(Activity.RESULT_OK,intent);
                        // The choice is both returned to the caller and saved with SPUtil.
                        SPUtil.put("area_id",mList.get(position).getId());
                        SPUtil.put("area_name",mList.get(position).getTitle());
                        EventBusUtil.post(new ClassifyRefreshEvent());
                        finish();
                    }
                });
            }
        };
        // Four cities per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // Requests the city list; SelectCitySuc receives it.
        getPresenter().indexStoreUs("","");
    }

    @Override
    public void SelectCitySuc(SelectCityBean bean) {
        // Replaces the whole list, so each response shows only the cities it contains.
        mList.clear();
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    /**
     * Public fields, set up by initView and setUpMap; onDestroy dereferences mLocationClient.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    // 声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null callback is ignored. A non-zero error code is only logged, so the location
            // label keeps its layout text.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {//定位成功，显示所在城市
                    location.setText(amapLocation.getCity());
                } else {
                    //定位失败时，记录错误码和错误信息
                    Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * 定位参数设置
     */
    private void setUpMap() {
        // Address information is requested because the listener reads getCity. With once-location
        // set, the listener expects a single fix.
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //扫描WIFI获取更高精度的定位效果
        mLocationOption.setWifiActiveScan(true);
        //禁止模拟位置
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //开始定位
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client once the activity is destroyed.
        mLocationClient.onDestroy();
    }
}
