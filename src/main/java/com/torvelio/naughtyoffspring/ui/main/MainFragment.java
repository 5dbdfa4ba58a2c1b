/*
 * Home screen that loads one index response for the selected area and spreads it over a banner, a
 * rotating headline view, a five-column category grid, a new-item list and a two-column hot-item
 * grid. requestData sends area_id and the page. On a refresh, indexUsSuc rebuilds the banner and
 * headlines and clears the lists; it then fills the lists, store title, cart badge and an optional
 * coupon dialog. The stored user_info decides how both product lists label their buy button.
 * Choosing a city, adding to the cart or a cart list event restarts the refresh, and initView
 * starts one version check.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.cart.CartListActivity;
import com.torvelio.naughtyoffspring.ui.cart.event.AddCartEvent;
import com.torvelio.naughtyoffspring.ui.cart.event.CartListEvent;
import com.torvelio.naughtyoffspring.ui.goods.GoodsDetailActivity;
import com.torvelio.naughtyoffspring.ui.main.bean.MainBean;
import com.torvelio.naughtyoffspring.ui.main.mvp.MainPresenter;
import com.torvelio.naughtyoffspring.ui.main.mvp.MainView;
import com.torvelio.naughtyoffspring.ui.mine.bean.UpdateVersionBean;
import com.torvelio.naughtyoffspring.util.BannerImage.MainBannerImageLoader;
import com.torvelio.naughtyoffspring.util.PhoneUtils;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.torvelio.naughtyoffspring.widget.CarouselView;
import com.torvelio.naughtyoffspring.widget.MainCouponDialog;
import com.torvelio.naughtyoffspring.widget.UpdateVersionDialog;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.utils.system.VersionUtil;
import com.yang.base.versionUpdate.AppUpdate;
import com.yang.base.widget.tablayout.widget.MsgView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:主页
 */
@BindEventBus
@BindLayoutRes(R.layout.frg_main)
public class MainFragment extends BaseFragment<MainPresenter> implements MainView {
    /**
     * Auto-playing image banner; indexUsSuc sets its images, loader and 3000 ms delay on each
     * refresh.
     */
    @BindView(R.id.main_banner)
    Banner main_banner;
    @BindView(R.id.main_item_rv)
    RecyclerView main_item_rv;
    /**
     * Rotating headline view, filled from the article titles; looping stops in onStop and restarts
     * in onResume and after each refresh.
     */
    @BindView(R.id.news_switcher)
    CarouselView news_switcher;
    @BindView(R.id.main_new_rv)
    RecyclerView main_new_rv;
    @BindView(R.id.main_hot_rv)
    RecyclerView main_hot_rv;

    /**
     * Category cells; clicks read mItemCateBeans by adapter position, so the list and the adapter
     * must stay in step.
     */
    private CommonAdapter<MainBean.ItemCateBean> mItemCateAdapter;
    private List<MainBean.ItemCateBean> mItemCateBeans = new ArrayList<>();

    private CommonAdapter<MainBean.NewItemBean> newAdapter;
    private List<MainBean.NewItemBean> mNewItemBeans = new ArrayList<>();

    private CommonAdapter<MainBean.HotItemBean> hotAdapter;
    private List<MainBean.HotItemBean> mHotItemBeans = new ArrayList<>();

    /**
     * Headline titles taken from the response's article list, rebuilt from scratch on each
     * refresh.
     */
    private List<String> mArticleBeans = new ArrayList<>();
    /**
     * Value from the last index response; null or "10" hides the share commission and labels the
     * button buy now, and any other value shows the commission and the promote label.
     */
    private String user_info = "";
    @BindView(R.id.select_city)
    TextView select_city;
    @BindView(R.id.shopping_mv)
    MsgView shopping_mv;

    /**
     * Factory with an empty arguments bundle; the fragment reads nothing from it.
     */
    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Sets up refresh handling and the three lists, restores the saved area id and city name from
     * preferences, and adds the headline layout to the switcher. It then asks the presenter for
     * version info, which comes back in UpdateSuc.
     */
    @Override
    public void initView() {
        initRefresh();
        init();
        area_id = (String) SPUtil.get("area_id", "");
        select_city.setText((String) SPUtil.get("area_name", ""));
        news_switcher.addView(R.layout.main_new_switcher);
        getPresenter().versionUpdateUs();
    }

    private void init() {
        //内容分类
        main_item_rv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mItemCateAdapter = new CommonAdapter<MainBean.ItemCateBean>(getActivity(), mItemCateBeans, R.layout.item_main_item_cate_rv) {
            @Override
            public void convert(ViewHolder holder, MainBean.ItemCateBean item, int position) {
                holder.loadImage(getActivity(), item.getImg(), R.id.image);
                holder.setText(R.id.name, item.getName());
            }
        };
        mItemCateAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The category named 创业礼包 (startup gift pack) opens the set-meal screen; every
                // other category opens MainActivity with type "classify" and its cate_id.
                if ("创业礼包".equals(mItemCateBeans.get(position).getName())) {
                    gotoActivity(SetMealActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "classify");
                    bundle.putString("cate_id", mItemCateBeans.get(position).getId());
                    gotoActivity(MainActivity.class, bundle);
                }

            }
        });
        main_item_rv.setAdapter(mItemCateAdapter);

        //新品推荐
        main_new_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        main_new_rv.addItemDecoration(ListDivider.get(R.color.gray2));
        newAdapter = new CommonAdapter<MainBean.NewItemBean>(getActivity(), mNewItemBeans, R.layout.item_home_new_rv) {
            @Override
            public void convert(ViewHolder holder, MainBean.NewItemBean item, int position) {
                holder.loadImage(getActivity(), item.getImg(), R.id.image);
                holder.setText(R.id.title, item.getTitle());
                holder.setText(R.id.name, item.getName());
                // Price gets a yen sign prefix, e.g. price 29.9 gives ¥29.9.
                holder.setText(R.id.price, "¥" + item.getPrice());
                // Commission is rendered as HTML so only the amount is red; e.g. commission 5
                // becomes 分享赚: ¥5 with ¥5 in #FF2E2E.
                String commissionHtml = "分享赚: <font color='#FF2E2E'>¥" + item.getCommission_price() + "</font>";
                holder.setText(R.id.commission_price, Html.fromHtml(commissionHtml));
                TextView commission_price = holder.getView(R.id.commission_price);
                MsgView buy = holder.getView(R.id.buy);
                // Null or "10" user_info keeps the commission row's space but hides it (INVISIBLE)
                // and labels the button buy now; otherwise the commission shows and the button
                // reads promote now.
                if (null == user_info || "10".equals(user_info)) {
                    commission_price.setVisibility(View.INVISIBLE);
                    buy.setText("立即购买");
                } else {
                    commission_price.setVisibility(View.VISIBLE);
                    buy.setText("立即推广");
                }

            }
        };
        newAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // Opens goods detail with the item's id under the key "id".
                bundle.putString("id", mNewItemBeans.get(position).getId());
                gotoActivity(GoodsDetailActivity.class, bundle);
            }
        });
        main_new_rv.setAdapter(newAdapter);

        //热卖推荐
        main_hot_rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        main_hot_rv.addItemDecoration(GridDivider.get(10, R.color.trans));
        hotAdapter = new CommonAdapter<MainBean.HotItemBean>(getActivity(), mHotItemBeans, R.layout.item_home_hot_rv) {
            @Override
            public void convert(ViewHolder holder, MainBean.HotItemBean item, int position) {
                holder.loadImage(getActivity(), item.getImg(), R.id.image);
                holder.setText(R.id.title, item.getTitle());
                holder.setText(R.id.price, "¥" + item.getPrice());
                holder.setText(R.id.inventory, "库存" + item.getInventory() + "件");
                // Sales line appends the name after a bar, or nothing when the name is empty; e.g.
                // sales 12 and name A give 已售12件|A.
                holder.setText(R.id.sales, "已售" + item.getSales() + "件|" + (CheckUtil.isEmpty(item.getName()) ? "" : item.getName()));
                String commissionHtml = "分享赚: <font color='#FF2E2E'>¥" + item.getCommission_price() + "</font>";
                holder.setText(R.id.commission_price, Html.fromHtml(commissionHtml));
                TextView inventory = holder.getView(R.id.inventory);
                TextView commission_price = holder.getView(R.id.commission_price);
                MsgView buy = holder.getView(R.id.buy);
                // Same user_info rule as the new list, but here inventory and commission swap
                // places, and GONE removes the hidden row from the layout instead of keeping its
                // space.
                if (null == user_info || "10".equals(user_info)) {
                    inventory.setVisibility(View.VISIBLE);
                    commission_price.setVisibility(View.GONE);
                    buy.setText("立即购买");
                } else {
                    inventory.setVisibility(View.GONE);
                    commission_price.setVisibility(View.VISIBLE);
                    buy.setText("立即推广");
                }
            }
        };
        main_hot_rv.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mHotItemBeans.get(position).getId());
                gotoActivity(GoodsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Loads one page of the index for the current area_id; the result arrives in indexUsSuc or
     * showErrorMsg.
     */
    @Override
    public void requestData() {
        getPresenter().indexUs(area_id, getPage());
    }

    /**
     * Service phone number from the last response, dialled by the tel button when non-empty.
     */
    private String tel = "";
    /**
     * Area sent with every index request; it starts from preferences and is replaced when a city
     * is picked in onActivityResult.
     */
    private String area_id = "";

    @Override
    public void indexUsSuc(MainBean bean) {
        // Banner, headlines and list clearing happen only on a refresh, so later pages append to
        // the category and hot lists.
        if (isRefresh()) {
            //轮播图
            List<String> images = new ArrayList<>();
            // Banner images follow the order of the ad list.
            for (int i = 0; i < bean.getAd().size(); i++) {
                images.add(bean.getAd().get(i).getImg());
            }
            main_banner.setImageLoader(new MainBannerImageLoader());
            main_banner.setDelayTime(3000);
            main_banner.setImages(images);
            main_banner.start();

            //新闻
            mArticleBeans.clear();
            for (int i = 0; i < bean.getArticle().size(); i++) {
                mArticleBeans.add(bean.getArticle().get(i).getTitle());
            }
            news_switcher.upDataListAndView(mArticleBeans, 3000);
            news_switcher.startLooping();

            mItemCateBeans.clear();
            mNewItemBeans.clear();
            mHotItemBeans.clear();
        }
        // user_info is stored before the notifyDataSetChanged calls below, so rebound rows use the
        // new value for their button labels.
        user_info = bean.getUser_info();
        tel = bean.getTel();
        mItemCateBeans.addAll(bean.getItem_cate());
        // New items are cleared on every response, so this list shows only the latest page, while
        // the category and hot lists grow page by page.
        mNewItemBeans.clear();
        mNewItemBeans.addAll(bean.getNew_item());
        mHotItemBeans.addAll(bean.getHot_item());
        mItemCateAdapter.notifyDataSetChanged();
        newAdapter.notifyDataSetChanged();
        hotAdapter.notifyDataSetChanged();
        // The store title overwrites the city label, and a missing store leaves it blank.
        String title = bean.getUser_store() == null ? "" : bean.getUser_store().getTitle();
        select_city.setText(title);
        String cart_num = bean.getCart_num();
        // An empty cart count shows as 0, and the badge is made visible after every successful
        // response.
        if (CheckUtil.isEmpty(cart_num)) {
            cart_num = "0";
        }
        shopping_mv.setText(cart_num);
        shopping_mv.setVisibility(View.VISIBLE);
        // The coupon dialog shows whenever coupon_is_read is 1 and a list is present, checked on
        // every response including later pages.
        if (bean.getCoupon_is_read() == 1 && bean.getCoupon_list() != null) {
            MainCouponDialog dialog = new MainCouponDialog(getActivity(), bean.getCoupon_list());
            dialog.show();
        }

        // Paging state goes to the base class as the hot list size, the list that accumulates
        // across pages.
        successAfter(hotAdapter.getItemCount());
    }

    /**
     * Compares version names as plain strings; any mismatch, e.g. local 1.2.0 against server
     * 1.2.1, shows the dialog with the server's release text.
     */
    @Override
    public void UpdateSuc(final UpdateVersionBean bean) {
        String currentVersion = VersionUtil.getVersionName(getActivity());
        String serverVersion = bean.getAndroid().getVersion();
        if (!currentVersion.equals(serverVersion)) {
            UpdateVersionDialog dialog = new UpdateVersionDialog(getActivity(), bean.getAndroid().getRelease());
            dialog.setOnDialogClickListener(new UpdateVersionDialog.OnDialogClickListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // Confirming downloads the update through AppUpdate from the server's
                    // share_url.
                    AppUpdate appUpdate = new AppUpdate(mContext);
                    appUpdate.updateApp(bean.getAndroid().getShare_url());
                }
            });
            dialog.show();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Reports the hot list size to failureAfter, mirroring successAfter on the success path.
        showToastErr(msg);
        failureAfter(hotAdapter.getItemCount());
    }

    @OnClick({R.id.main_search, R.id.tel, R.id.news_switcher,  R.id.select_city, R.id.set_meal, R.id.shopping_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tel:
                // Dials only when the last response supplied a number.
                if (CheckUtil.isNotEmpty(tel)) {
                    PhoneUtils.callPhone(getActivity(), tel);
                }
                break;
            case R.id.main_search:
                gotoActivity(SearchActivity.class);
                break;
            case R.id.news_switcher:
                gotoActivity(MainNewsActivity.class);
                break;
            case R.id.set_meal:
                gotoActivity(SetMealActivity.class);
                break;
            case R.id.select_city:
                // Request code 2 ties the city picker's result to onActivityResult.
                Intent intent = new Intent(getActivity(), SelectCityActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.shopping_iv:
                // The cart opens only when UserBiz.hasLogin reports a logged-in user.
                if (UserBiz.hasLogin(mContext)) {
                    gotoActivity(CartListActivity.class);
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops headline looping while the fragment is stopped; onResume restarts it.
        news_switcher.stopLooping();
    }

    @Override
    public void onResume() {
        super.onResume();
        news_switcher.startLooping();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful city pick with request code 2 updates the label and area_id from the
        // name and id extras. It then refreshes so the next index request uses the new area.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            String name = data.getStringExtra("name");
            select_city.setText(name);
            area_id = data.getStringExtra("id");
            startRefresh();
        }
    }

    /**
     * Adding to the cart reloads the index, which also refreshes the cart badge count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCartEvent(AddCartEvent event) {
        startRefresh();
    }

    //返回购物车列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartListEvent(CartListEvent event) {
        startRefresh();
    }


    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
}
