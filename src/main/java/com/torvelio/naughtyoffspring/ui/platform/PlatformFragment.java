/*
 * Shows a fixed in-memory list of feature titles in a vertical RecyclerView and responds to taps.
 * initView builds the list and wires a CommonAdapter that writes each title into the item layout.
 * It also adds a divider and registers a click listener. A tap is dropped when ClickUtil reports
 * it too soon. Otherwise it opens the item's activity class when one is set, or else shows the
 * title as a toast. requestData and FunctionSuc have empty bodies, so nothing is loaded through
 * FunctionPresenter.
 */
package com.torvelio.naughtyoffspring.ui.platform;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.function.bean.FunctionBean;
import com.torvelio.naughtyoffspring.ui.function.mvp.FunctionPresenter;
import com.torvelio.naughtyoffspring.ui.function.mvp.FunctionView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.system.ClickUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.frg_platform)
public class PlatformFragment extends BaseFragment<FunctionPresenter> implements FunctionView {
    @BindView(R.id.frg_platform_rv)
    RecyclerView frg_platform_rv;

    /**
     * Shared between the adapter and the click listener, so positions reported by the adapter
     * index this list directly.
     */
    List<FunctionBean> listFunction;
    private CommonAdapter<FunctionBean> mRvAdapter;

    @Override
    public FunctionPresenter initPresenter() {
        return new FunctionPresenter(this);
    }

    @Override
    public void initView() {
        listFunction=new ArrayList<>();
        // Every entry is created with a null activity class, so each tap on these nine items ends
        // in the toast branch.
        listFunction.add(new FunctionBean(null,"微信支付+支付宝支付"));
        listFunction.add(new FunctionBean(null, "百度地图+高德地图"));
        listFunction.add(new FunctionBean(null,"微信+qq分享"));
        listFunction.add(new FunctionBean(null,"极光推送"));
        listFunction.add(new FunctionBean(null,"直播"));
        listFunction.add(new FunctionBean(null, "腾讯云+环信"));
        listFunction.add(new FunctionBean(null, "二维码扫描"));
        listFunction.add(new FunctionBean(null, "微信+qq登录"));
        listFunction.add(new FunctionBean(null, "讯飞语音"));
        // convert only sets the title text; the position argument is not used.
        mRvAdapter = new CommonAdapter<FunctionBean>(mContext, listFunction, R.layout.frg_platform_rv_item) {
            @Override
            public void convert(ViewHolder mHolder, FunctionBean item, int position) {
                mHolder.setText(R.id.frg_platform_rv_item_title, item.getTitle());
            }
        };
        frg_platform_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a divider decoration built from the layout_gray_bg color resource.
        frg_platform_rv.addItemDecoration(ListDivider.get(R.color.layout_gray_bg));
        frg_platform_rv.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Returning early discards the tap; it is not queued for later.
                if (ClickUtil.isNoCanClick()) return;//快速点击禁用
                // A non-null class is opened with gotoActivity. With null, the title is shown
                // instead, so a tap never does nothing.
                Class<? extends Activity> actClass=listFunction.get(position).getActClass();
                if (actClass!=null){
                    gotoActivity(actClass);
                }else {
                    showToast(listFunction.get(position).getTitle());
                }
            }
        });
    }

    /**
     * Left empty because the list is built locally in initView rather than fetched.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void FunctionSuc(FunctionBean bean) {

    }

    /**
     * Errors reported through FunctionView are shown with showToastErr.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }
}
