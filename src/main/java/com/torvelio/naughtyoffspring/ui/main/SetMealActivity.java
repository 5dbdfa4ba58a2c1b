/*
 * Shows the start-up gift page: a background colour, header, footer and floating ad images, and a
 * vertical list of package images, all from one presenter response. Tapping a package opens
 * GoodsDetailActivity with its id, and "more" opens SetMealListActivity. Tapping the floating ad
 * opens SetMealAdDialog with the ad image and set_meal_url kept from the last response, but only
 * for a logged-in user. The class is marked for the event bus and calls startRefresh when a
 * LoginSuccessEvent arrives.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.goods.GoodsDetailActivity;
import com.torvelio.naughtyoffspring.ui.login.event.LoginSuccessEvent;
import com.torvelio.naughtyoffspring.ui.main.bean.SetMealDataBean;
import com.torvelio.naughtyoffspring.ui.main.mvp.SetMealPresenter;
import com.torvelio.naughtyoffspring.ui.main.mvp.SetMealView;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.torvelio.naughtyoffspring.widget.SetMealAdDialog;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.rv.RvUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:创业礼包
 */
@BindLayoutRes(R.layout.act_set_meal)
@BindEventBus
public class SetMealActivity extends BaseActivity<SetMealPresenter> implements SetMealView {
    @BindView(R.id.background)
    LinearLayout background;
    @BindView(R.id.head_iv)
    ImageView    head_iv;
    @BindView(R.id.foot_iv)
    ImageView    foot_iv;
    @BindView(R.id.show_ad)
    ImageView    show_ad;

    @BindView(R.id.set_meal_rv)
    RecyclerView                                       set_meal_rv;
    CommonAdapter<SetMealDataBean.SetMealBean> mAdapter;
    List<SetMealDataBean.SetMealBean> mBeanList;

    /**
     * SetMealSuc sets both fields and the show_ad click reads them; they stay null until the first
     * response arrives.
     */
    private String set_meal_url;
    private String suspension;

    @Override
    public SetMealPresenter initPresenter() {
        return new SetMealPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("创业礼包");
        mBeanList = new ArrayList<>();
        mAdapter = new CommonAdapter<SetMealDataBean.SetMealBean>(this, mBeanList, R.layout.item_set_meal_img_rv) {
            @Override
            public void convert(ViewHolder holder, SetMealDataBean.SetMealBean item, int position) {
                // Each row shows only the package image.
                holder.loadImage(SetMealActivity.this, item.getGift_package_image(), R.id.img);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // Looks up the package id in mBeanList by the clicked position.
                bundle.putString("id", mBeanList.get(position).getId());
                gotoActivity(GoodsDetailActivity.class, bundle);
            }
        });
        set_meal_rv.setLayoutManager(new LinearLayoutManager(this));
        set_meal_rv.addItemDecoration(ListDivider.get(10, R.color.trans));
        set_meal_rv.setAdapter(mAdapter);
        RvUtil.solveNestQuestion(set_meal_rv);
    }

    @Override
    public void requestData() {
        getPresenter().setMealUs();
    }

    @Override
    public void SetMealSuc(SetMealDataBean bean) {
        // The server colour has no '#', so one is added: "FF6600" becomes "#FF6600".
        // Color.parseColor throws IllegalArgumentException for a value it cannot parse.
        background.setBackgroundColor(Color.parseColor("#" + bean.getBackground_color()));
        GlideUtil.loadImg(this, bean.getHead().getContent(), head_iv);
        GlideUtil.loadImg(this, bean.getFoot().getContent(), foot_iv);
        // Keeps the ad image URL for the dialog as well as showing it.
        suspension = bean.getSuspension().getContent();
        GlideUtil.loadImg(this,suspension,show_ad);

        set_meal_url = bean.getSet_meal_url();

        // Refilled in place because the adapter was built over this list.
        mBeanList.clear();
        mBeanList.addAll(bean.getSet_meal());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.more, R.id.show_ad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more://开店更多礼遇
                gotoActivity(SetMealListActivity.class);
                break;
            case R.id.show_ad://悬浮广告，登录后弹出
                // Returns at once when nobody is logged in, so no dialog opens.
                if (!UserBiz.hasLogin(mContext)) return;
                SetMealAdDialog goodsAdDialog = new SetMealAdDialog(this,suspension,set_meal_url);
                goodsAdDialog.show();
                break;
        }
    }

    /**
     * Runs on the main thread and calls the base class's startRefresh after login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        startRefresh();
    }
}
