/*
 * Lists the demo screens of this section in a vertical RecyclerView. initView builds ten
 * FunctionBean entries, each pairing an activity class with a title. A CommonAdapter shows only
 * the titles, and a gray divider separates the rows. Clicking a row opens its activity, or shows
 * its title as a toast when the entry has no class. A FunctionPresenter is created, but
 * requestData and FunctionSuc are empty, so its errors reach the user only through showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.effect;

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

@BindLayoutRes(R.layout.frg_effect)
public class EffectFragment extends BaseFragment<FunctionPresenter> implements FunctionView {

    @BindView(R.id.frg_effect_rv)
    RecyclerView frg_effect_rv;

    private CommonAdapter<FunctionBean> mRvAdapter;
    /**
     * This is the same list the adapter was built on, so the click handler can index it with the
     * adapter position.
     */
    List<FunctionBean> listFunction;

    @Override
    public FunctionPresenter initPresenter() {
        return new FunctionPresenter(this);
    }

    @Override
    public void initView() {
        listFunction = new ArrayList<>();
        listFunction.add(new FunctionBean(BannerActivity.class,"广告轮播"));
        listFunction.add(new FunctionBean(PlacedTopActivity.class,"置顶悬浮"));
        listFunction.add(new FunctionBean(RefreshActivity.class,"下拉刷新上拉加载"));
        listFunction.add(new FunctionBean(ViewPagerActivity.class,"ViewPager请求数据+取消预加载"));
        // From this entry on the class is null, so clicking these rows takes the toast branch
        // instead of navigating.
        listFunction.add(new FunctionBean(null,"编辑收藏"));
        listFunction.add(new FunctionBean(null,"倒计时"));
        listFunction.add(new FunctionBean(null,"时间选择器"));
        listFunction.add(new FunctionBean(null,"地址选择器"));
        listFunction.add(new FunctionBean(null,"内容可滑动的EditText"));
        listFunction.add(new FunctionBean(null,"动画"));

        mRvAdapter = new CommonAdapter<FunctionBean>(mContext, listFunction, R.layout.frg_effect_rv_item) {
            @Override
            public void convert(ViewHolder mHolder, FunctionBean item, int position) {
                // Only the title is bound to the row; the activity class is read later, in the
                // click handler.
                mHolder.setText(R.id.frg_effect_rv_item_title , item.getTitle());
            }
        };

        frg_effect_rv.setLayoutManager(new LinearLayoutManager(mContext));
        //添加分割线
        frg_effect_rv.addItemDecoration(ListDivider.get(R.color.layout_gray_bg));
        frg_effect_rv.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                //过滤点击
                if(ClickUtil.isNoCanClick())return;
                // The position maps straight into listFunction because the list is filled once in
                // initView and never changes afterwards.
                Class<? extends Activity> actClass = listFunction.get(position).getActClass();
                if(actClass != null){
                    // For example, position 0 holds BannerActivity and opens the carousel, while
                    // position 4 has no class and toasts its title instead.
                    gotoActivity(actClass);
                }else {
                    showToast(listFunction.get(position).getTitle());
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void FunctionSuc(FunctionBean bean) {


    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter failures appear as error-styled toasts.
        showToastErr(msg);
    }
}
