/*
 * Shows one shop item's details and lets the user buy it, add it to the cart, share it, call the
 * seller or open map navigation to a seller address. initView binds the lists and tabs,
 * requestData asks the presenter for the item, and GoodsDetailSuc fills every view and stores the
 * result in mBean, which the click handlers then read. Buying goes through itemSpecUs: its result
 * (specDataSuc or specDataFail) builds and caches a ShoppingDialog, and the dialog's choice leads
 * either to addCartUs or to OrdersCreateActivity, depending on is_set_meal and direct. Login and
 * cart events from elsewhere reload the page.
 */
package com.torvelio.naughtyoffspring.ui.goods;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.cart.CartListActivity;
import com.torvelio.naughtyoffspring.ui.cart.OrdersCreateActivity;
import com.torvelio.naughtyoffspring.ui.cart.event.AddCartEvent;
import com.torvelio.naughtyoffspring.ui.cart.event.CartListEvent;
import com.torvelio.naughtyoffspring.ui.goods.bean.GoodsDetailBean;
import com.torvelio.naughtyoffspring.ui.goods.bean.SpecDataBean;
import com.torvelio.naughtyoffspring.ui.goods.mvp.GoodsDetailPresenter;
import com.torvelio.naughtyoffspring.ui.goods.mvp.GoodsDetailView;
import com.torvelio.naughtyoffspring.ui.login.event.LoginSuccessEvent;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.util.BannerImage.BannerImageLoader;
import com.torvelio.naughtyoffspring.util.CopyUtils;
import com.torvelio.naughtyoffspring.util.IsInstallWeChatOrAliPay;
import com.torvelio.naughtyoffspring.util.PhoneUtils;
import com.torvelio.naughtyoffspring.util.ShareUtils;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.torvelio.naughtyoffspring.widget.AdShowLarger.AdShowLargerActivity;
import com.torvelio.naughtyoffspring.widget.OneKeyShareImageDialog;
import com.torvelio.naughtyoffspring.widget.ShareDialog;
import com.torvelio.naughtyoffspring.widget.ShoppingDialog;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.rv.RvUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.CustomWebView;
import com.yang.base.widget.photopicker.ShowLargerActivity;
import com.yang.base.widget.tablayout.widget.MsgView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
@BindEventBus
@BindLayoutRes(R.layout.act_goods_detail)
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailView {

    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.goods_banner)
    Banner goods_banner;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.marketprice)
    TextView marketprice;
    @BindView(R.id.inventory)
    TextView inventory;
    @BindView(R.id.hits)
    TextView hits;
    @BindView(R.id.add_cart_ll)
    LinearLayout add_cart_ll;
    @BindView(R.id.shopping_ll)
    LinearLayout shopping_ll;
    @BindView(R.id.info_web)
    CustomWebView info_web;
    @BindView(R.id.cart_num)
    MsgView cart_num;
    @BindView(R.id.bottom_share_ll)
    LinearLayout bottom_share_ll;
    @BindView(R.id.bottom_share_tv)
    TextView bottom_share_tv;
    @BindView(R.id.commission_price)
    TextView commission_price;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.share_ll)
    LinearLayout share_ll;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.share_price)
    TextView share_price;
    @BindView(R.id.shopping_tv)
    TextView shopping_tv;
    @BindView(R.id.info_ll)
    LinearLayout info_ll;
    @BindView(R.id.direct_ll)
    LinearLayout direct_ll;
    @BindView(R.id.age_range)
    TextView age_range;
    @BindView(R.id.address_rv)
    RecyclerView address_rv;
    @BindView(R.id.address_iv)
    ImageView address_iv;
    @BindView(R.id.active_desc)
    TextView active_desc;
    @BindView(R.id.sale_desc)
    TextView sale_desc;
    @BindView(R.id.time_ll)
    LinearLayout time_ll;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.sales)
    TextView sales;

    /**
     * Rows shown in address_rv, which is a view over the item's seller addresses: either only the
     * first one (collapsed) or all of them (expanded), switched by address_iv.
     */
    private List<GoodsDetailBean.ItemInfoBean.SellerAddressBean> mAddressBeans = new ArrayList<>();
    private CommonAdapter<GoodsDetailBean.ItemInfoBean.SellerAddressBean> mAddressAdapter;

    /**
     * Share entries for the second tab, replaced in full on each successful load.
     */
    private List<GoodsDetailBean.ItemInfoBean.ShareBean> mShareBeans = new ArrayList<>();
    private CommonAdapter<GoodsDetailBean.ItemInfoBean.ShareBean> mShareAdapter;
    /**
     * Built on the first spec result and then reused, so the spec request runs only once per
     * screen; later buy clicks just show it again.
     */
    private ShoppingDialog shoppingDialog;

    /**
     * Null until the first successful load; onClick returns early while it is null, so every
     * handler that reads it runs after GoodsDetailSuc.
     */
    private GoodsDetailBean mBean;
    /**
     * Local mirror of the server's collect state, set on each load and flipped by addCollectSuc.
     */
    private boolean isCollect = false;
    private String item_id = "";
    private String tel = "";
    /**
     * Set by add_cart_ll (false) and direct_ll (true) before the dialog opens; the dialog listener
     * reads it at click time, so the cached dialog follows the last button pressed.
     */
    private boolean direct = false;
    private int is_set_meal;//是否是套餐（0表示不是）

    @Override
    public GoodsDetailPresenter initPresenter() {
        return new GoodsDetailPresenter(this);
    }

    @Override
    public void initView() {
        // Item id from the launching intent; it is the key for every presenter call on this
        // screen.
        item_id = getIntent().getStringExtra("id");
        setTitle();
        initRefresh();
        // Pull-to-refresh stays on for reloading the single item, but there is nothing to page, so
        // load-more is off.
        mRefreshLayout.setEnableLoadmore(false);
        setTabLayout();
        initAddressListRv();
        initShareRv();
    }

    private void initShareRv() {
        // Each share row offers copy, a moments button and a wechat button, plus a three-column
        // grid of its images built anew on every bind.
        mShareAdapter = new CommonAdapter<GoodsDetailBean.ItemInfoBean.ShareBean>(this, mShareBeans, R.layout.item_one_key_rv) {
            @Override
            public void convert(final ViewHolder holder, final GoodsDetailBean.ItemInfoBean.ShareBean item, int position) {
                holder.setText(R.id.share_time, item.getShare_time());
                final String info = item.getInfo();
                holder.setText(R.id.info, info);
                holder.setText(R.id.add_time, "发布时间：" + DateUtil.timesToDay(item.getAdd_time(), "yyyy-MM-dd HH:mm"));
                holder.setText(R.id.hits, item.getShare_num() + "次分享");
                holder.setVisible(R.id.share_url, false);
                holder.setVisible(R.id.image_list, true);
                // Copy only puts the text on the clipboard and needs no login, unlike the two
                // share buttons below.
                holder.setOnClickListener(R.id.copy, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        CopyUtils.copyCode(mContext, info, true);
                    }
                });
                holder.setOnClickListener(R.id.moments, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Both share buttons follow the same steps: record the share on the
                        // server, copy the text silently, then share images through
                        // OneKeyShareImageDialog if any exist, or plain text otherwise; they
                        // differ only in the codes passed ("1"/1 here, "2"/0 for wechat).
                        if (UserBiz.hasLogin(mContext)) {
                            //添加分享记录
                            getPresenter().itemShareNumUs(item.getId());
                            //复制文案
                            CopyUtils.copyCode(mContext, info, false);
                            if (item.getImgs() != null && item.getImgs().size() != 0) {
                                //分享
                                OneKeyShareImageDialog dialog = new OneKeyShareImageDialog(mContext, "1", item.getImgs(), mBean.getItem_info().getItem_url());
                                dialog.show();
                            } else {
                                //分享
                                ShareUtils.shareText(mContext, info, 1);
                            }
                        }
                    }
                });
                holder.setOnClickListener(R.id.wechat, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        if (UserBiz.hasLogin(mContext)) {
                            //添加分享记录
                            getPresenter().itemShareNumUs(item.getId());
                            //复制文案
                            CopyUtils.copyCode(mContext, info, false);
                            if (item.getImgs() != null && item.getImgs().size() != 0) {
                                //分享
                                OneKeyShareImageDialog dialog = new OneKeyShareImageDialog(mContext, "2", item.getImgs(), mBean.getItem_info().getItem_url());
                                dialog.show();
                            } else {
                                //分享
                                ShareUtils.shareText(mContext, info, 0);
                            }
                        }
                    }
                });

                RecyclerView image_list = holder.getView(R.id.image_list);
                image_list.setLayoutManager(new GridLayoutManager(mContext, 3));
                // The inner adapter takes the entry's image list directly, so grid position n maps
                // to item.getImgs().get(n).
                CommonAdapter<String> adapter = new CommonAdapter<String>(mContext, item.getImgs(), R.layout.item_image_select_gv) {
                    @Override
                    public void convert(ViewHolder holder, String item, int position) {
                        holder.setVisible(R.id.tv_delete_image, false);
                        holder.loadImage(mContext, item, R.id.image);
                    }
                };
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                        if (UserBiz.hasLogin(mContext)) {
                            //大图浏览
                            ArrayList arrayList = new ArrayList<String>();
                            arrayList.addAll(item.getImgs());
                            AdShowLargerActivity.start(mContext, arrayList, position, mBean.getItem_info().getItem_url());
                        }
                    }
                });
                image_list.setAdapter(adapter);
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(ListDivider.get(R.color.gray2));
        mRecyclerView.setAdapter(mShareAdapter);
        RvUtil.solveNestQuestion(mRecyclerView);
    }

    private void setTabLayout() {
        // Tab 0 shows the web detail and tab 1 the share list; they are mutually exclusive, and
        // any other position changes nothing. bottom_share_ll selects tab 1 to jump here.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        info_web.setVisibility(View.VISIBLE);
                        share_ll.setVisibility(View.GONE);
                        break;
                    case 1:
                        info_web.setVisibility(View.GONE);
                        share_ll.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setTitle() {
        setTitleBar("商品详情");
        title_bar_right_img.setImageResource(R.drawable.collection_1);
        title_bar_right_img.setVisibility(View.VISIBLE);
        // Tapping the collect icon only sends the request; the icon and isCollect change later in
        // addCollectSuc.
        title_bar_right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserBiz.hasLogin(mContext)) {
                    getPresenter().addCollectUs(item_id);
                }
            }
        });
    }

    private void initAddressListRv() {
        mAddressAdapter = new CommonAdapter<GoodsDetailBean.ItemInfoBean.SellerAddressBean>(this, mAddressBeans, R.layout.item_goods_detail_address_rv) {
            @Override
            public void convert(ViewHolder holder, GoodsDetailBean.ItemInfoBean.SellerAddressBean item, int position) {
                holder.setText(R.id.title, item.getTitle());
                holder.setText(R.id.address, item.getAddress());
                // The row position passed here comes back in clickListener, and it indexes
                // mAddressBeans, which holds exactly the rows shown, collapsed or expanded.
                holder.setOnClickListener(R.id.go_address, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        //打开高德地图导航
                        startMap(mAddressBeans.get(position));
                    }
                });
            }
        };

        address_rv.setLayoutManager(new LinearLayoutManager(this));
        address_rv.setAdapter(mAddressAdapter);
    }

    /**
     * Opens navigation in an external map app, found by its package name, with the address title
     * and coordinates put straight into the app's URI scheme; if the app is absent, only a toast
     * is shown.
     */
    private void startMap(GoodsDetailBean.ItemInfoBean.SellerAddressBean bean) {
        //判断是否安装高德地图
        if (IsInstallWeChatOrAliPay.isInstallApk(this, "com.autonavi.minimap")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = Uri.parse("androidamap://navi?sourceApplication=" + "顽淘亲子" + "&poiname=" + bean.getTitle() + "&lat=" + bean.getLat() + "&lon=" + bean.getLng() + "&dev=1&style=2");
            intent.setData(uri);
            startActivity(intent);
        } else {
            ToastUtil.success("没有安装高德地图APP");
        }
    }

    @Override
    public void requestData() {
        // Reloads the whole item; GoodsDetailSuc or showErrorMsg ends the refresh afterwards.
        getPresenter().itemDetailUs(item_id);
    }

    @Override
    public void GoodsDetailSuc(GoodsDetailBean bean) {
        mBean = bean;

        // The badge is hidden for a missing, empty or "0" count, so a count of "3" shows 3 and "0"
        // shows nothing.
        if (CheckUtil.isEmpty(bean.getCart_num()) || "0".equals(bean.getCart_num())) {
            cart_num.setVisibility(View.GONE);
        } else {
            cart_num.setText(bean.getCart_num());
            cart_num.setVisibility(View.VISIBLE);
        }

        tel = bean.getTel();
        age_range.setVisibility(View.VISIBLE);
        age_range.setText("适用年龄：" + bean.getItem_info().getAge_range());
        is_set_meal = bean.getItem_info().getIs_set_meal();
        // Plain items (0) get the detail/share tabs, the savings and share prices and the "earn"
        // labels; set-meal items get the info block instead, plain buy/invite labels and no price
        // extras.
        if (is_set_meal == 0) {
            info_ll.setVisibility(View.GONE);
            mTabLayout.setVisibility(View.VISIBLE);
            shopping_tv.setText("自买省");
            commission_price.setVisibility(View.VISIBLE);
            commission_price.setText("¥" + bean.getItem_info().getCommission_price());
            bottom_share_tv.setText("邀请赚");
            share_price.setVisibility(View.VISIBLE);
            share_price.setText("¥" + bean.getItem_info().getShare_price());
        } else {
            info_ll.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.GONE);
            shopping_tv.setText("购买");
            commission_price.setVisibility(View.GONE);
            bottom_share_tv.setText("邀请");
            share_price.setVisibility(View.GONE);
        }

        // && binds tighter than ||, so this reads (logged in and the stored user_info is not "10")
        // or set meal. Those cases get the shopping and share buttons; everyone else gets direct
        // buy and add to cart.
        if (UserBiz.loginStatus() && !"10".equals(SPUtil.get("user_info", "")) || is_set_meal != 0) {
            shopping_ll.setVisibility(View.VISIBLE);
            bottom_share_ll.setVisibility(View.VISIBLE);
            direct_ll.setVisibility(View.GONE);
            add_cart_ll.setVisibility(View.GONE);
        } else {
            shopping_ll.setVisibility(View.GONE);
            bottom_share_ll.setVisibility(View.GONE);
            direct_ll.setVisibility(View.VISIBLE);
            add_cart_ll.setVisibility(View.VISIBLE);
        }

        // A collect_status of 0 means not collected; any other value counts as collected.
        if (bean.getCollect_status() == 0) {
            isCollect = false;
            title_bar_right_img.setImageResource(R.drawable.collection_1);
        } else {
            isCollect = true;
            title_bar_right_img.setImageResource(R.drawable.collection);
        }

        // Banner and full-screen viewer share this one URL list, so a banner position maps
        // straight to the same image in ShowLargerActivity.
        final ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < bean.getItem_info().getVice_img().size(); i++) {
            images.add(bean.getItem_info().getVice_img().get(i).getUrl());
        }
        goods_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ShowLargerActivity.start(mContext, images, position);
            }
        });
        goods_banner.setImageLoader(new BannerImageLoader());
        // Slides change every 3000 ms.
        goods_banner.setDelayTime(3000);
        goods_banner.setImages(images);
        goods_banner.start();

        title.setText(bean.getItem_info().getTitle());
        price.setText("¥" + bean.getItem_info().getPrice());

        // The strike-through flag is ORed into the paint flags, so repeated loads leave them
        // unchanged.
        marketprice.getPaint().setFlags(marketprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        marketprice.setText("¥" + bean.getItem_info().getMarketprice());

        inventory.setText("库存：" + bean.getItem_info().getInventory());
        sales.setText("已售：" + bean.getItem_info().getSales());
        hits.setText(bean.getItem_info().getHits() + "人浏览");

        //活动起始结束时间
        GoodsDetailBean.ItemInfoBean.TimeArrBean time_arr = bean.getItem_info().getTime_arr();
        // Without time_arr the whole time block is hidden; with it, each of the active and sale
        // lines shows only when its desc is non-empty, while the block stays visible even if both
        // lines are hidden.
        if (time_arr != null) {
            GoodsDetailBean.ItemInfoBean.TimeArrBean.ActiveTimeBean active_time = time_arr.getActive_time();
            if (active_time != null && CheckUtil.isNotEmpty(active_time.getDesc())) {
                active_desc.setText(active_time.getDesc());
                active_desc.setVisibility(View.VISIBLE);
            } else {
                active_desc.setVisibility(View.GONE);
            }

            GoodsDetailBean.ItemInfoBean.TimeArrBean.SaleTimeBean sale_time = time_arr.getSale_time();
            if (sale_time != null && CheckUtil.isNotEmpty(sale_time.getDesc())) {
                sale_desc.setText(sale_time.getDesc());
                sale_desc.setVisibility(View.VISIBLE);
            } else {
                sale_desc.setVisibility(View.GONE);
            }

            time_ll.setVisibility(View.VISIBLE);
        } else {
            time_ll.setVisibility(View.GONE);
        }

        //地址导航
        mAddressBeans.clear();
        // More than one address starts collapsed to the first, with the toggle arrow shown; with
        // zero or one address all are shown and the arrow is hidden. E.g. 3 addresses give 1 row
        // plus the arrow.
        if (bean.getItem_info().getSeller_address().size() > 1) {
            mAddressBeans.add(bean.getItem_info().getSeller_address().get(0));
            address_iv.setVisibility(View.VISIBLE);
        } else {
            mAddressBeans.addAll(bean.getItem_info().getSeller_address());
            address_iv.setVisibility(View.GONE);
        }
        mAddressAdapter.notifyDataSetChanged();

        //商品详情
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            info_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        info_web.loadUrl(bean.getItem_info().getUrl());

        //邀请赚说明
        List<GoodsDetailBean.ItemInfoBean.ShareBean> intro = bean.getItem_info().getShare();
        mShareBeans.clear();
        mShareBeans.addAll(intro);
        mShareAdapter.notifyDataSetChanged();

        // Ends the refresh as a success with no delay; showErrorMsg ends it as a failure.
        mRefreshLayout.finishRefresh(0, true);
    }

    @Override
    public void specDataSuc(SpecDataBean bean) {
        // A null spec means the item has no options. The dialog is then built from the item's own
        // image, limit, inventory, price and commission. When option data exists, those three
        // strings are passed empty.
        if (bean == null) {
            bean = new SpecDataBean();
            bean.setImg(mBean.getItem_info().getImg());
            bean.setLimit_num(mBean.getItem_info().getLimit_num());
            shoppingDialog = new ShoppingDialog(this, bean, mBean.getItem_info().getInventory(),
                    mBean.getItem_info().getPrice(), mBean.getItem_info().getCommission_price(), is_set_meal);
        } else {
            shoppingDialog = new ShoppingDialog(this, bean, "", "", "", is_set_meal);
        }

        shoppingDialog.setOnClickListener(new ShoppingDialog.OnClickListener() {
            @Override
            public void onItemClick(SpecDataBean.OptionBean option, int nums) {
                // The only difference between the two branches is the option id: the chosen
                // option's id, or "" when the dialog returns no option. Quantity is sent as a
                // string, e.g. 2 becomes "2".
                if (option != null) {
                    // Only plain items reached through the cart button go to the cart; set-meal
                    // items and direct purchases always open order creation with the same four
                    // string extras.
                    if (is_set_meal == 0 && !direct) {//添加购物车
                        getPresenter().addCartUs(item_id, nums + "", option.getId());
                    } else {//直接购买
                        Bundle bundle = new Bundle();
                        bundle.putString("is_set_meal", is_set_meal + "");
                        bundle.putString("goods_id", item_id);
                        bundle.putString("option_id", option.getId());
                        bundle.putString("nums", nums + "");
                        gotoActivity(OrdersCreateActivity.class, bundle);
                    }
                } else {
                    if (is_set_meal == 0 && !direct) {//添加购物车
                        getPresenter().addCartUs(item_id, nums + "", "");
                    } else {//直接购买
                        Bundle bundle = new Bundle();
                        bundle.putString("is_set_meal", is_set_meal + "");
                        bundle.putString("goods_id", item_id);
                        bundle.putString("option_id", "");
                        bundle.putString("nums", nums + "");
                        gotoActivity(OrdersCreateActivity.class, bundle);
                    }
                }
            }
        });
        shoppingDialog.show();
    }

    @Override
    public void specDataFail(String msg) {
        // When spec data fails, the purchase goes on without the dialog: one unit, no option,
        // following the same cart-or-order rule as the dialog.
        if (is_set_meal == 0 && !direct) {//添加购物车
            getPresenter().addCartUs(item_id, "1", "");
        } else {//直接购买
            Bundle bundle = new Bundle();
            bundle.putString("is_set_meal", is_set_meal + "");
            bundle.putString("goods_id", item_id);
            bundle.putString("option_id", "");
            bundle.putString("nums", "1");
            gotoActivity(OrdersCreateActivity.class, bundle);
        }
    }

    @Override
    public void addCartSuc() {
        // Reloading the item refreshes the cart badge from the server, and the posted AddCartEvent
        // tells other screens that the cart changed.
        startRefresh();
        EventBusUtil.post(new AddCartEvent());
        ToastUtil.success("加入购物车成功");
    }

    @Override
    public void addCollectSuc() {
        // The server reply carries no state here, so the new state is the old one flipped; this
        // holds only while isCollect matches the server from the last load.
        isCollect = !isCollect;
        if (isCollect) {
            ToastUtil.success("收藏成功");
            title_bar_right_img.setImageResource(R.drawable.collection);
        } else {
            ToastUtil.success("取消收藏成功");
            title_bar_right_img.setImageResource(R.drawable.collection_1);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Closes a pending refresh as failed so the refresh indicator does not stay open.
        showToastErr(msg);
        mRefreshLayout.finishRefresh(0, false);
    }

    @OnClick({R.id.home_tv, R.id.cate_tv, R.id.share_tv, R.id.add_cart_ll, R.id.shopping_ll, R.id.tel_tv, R.id.address_iv,
            R.id.bottom_share_ll, R.id.direct_ll})
    public void onClick(View view) {
        // Home works without login or loaded data; every other button needs both, so a tap before
        // the first load does nothing.
        if (view.getId() == R.id.home_tv) {//首页
            ActivityLifecycleManage.getInstance().returnToActivity(MainActivity.class);
        } else {
            if (mBean == null || !UserBiz.hasLogin(mContext)) return;

            switch (view.getId()) {
                case R.id.share_tv://分享
                    //商品分享
                    ShareDialog shareDialog = new ShareDialog(this, mBean.getItem_info().getTitle(), "商品详情", mBean.getItem_info().getItem_url());
                    shareDialog.show();
                    break;
                case R.id.tel_tv://拨打电话
                    PhoneUtils.callPhone(this, tel);
                    break;
                case R.id.cate_tv://购物车
                    gotoActivity(CartListActivity.class);
                    break;
                case R.id.add_cart_ll://放入购物车
                    // The sale-window check runs before the dialog on each of the three buy paths,
                    // so an unstarted or ended sale never reaches the presenter.
                    if (!isSale()) {
                        ToastUtil.normal("商品未开售");
                        return;
                    }
                    direct = false;
                    // The first tap fetches spec data and specDataSuc builds and shows the dialog;
                    // later taps reuse it without a new request.
                    if (shoppingDialog == null) {
                        getPresenter().itemSpecUs(item_id);
                    } else {
                        shoppingDialog.show();
                    }
                    break;
                case R.id.direct_ll://直接购买
                    if (!isSale()) {
                        ToastUtil.normal("商品未开售");
                        return;
                    }
                    direct = true;
                    if (shoppingDialog == null) {
                        getPresenter().itemSpecUs(item_id);
                    } else {
                        shoppingDialog.show();
                    }
                    break;
                // Unlike add_cart_ll and direct_ll, this branch leaves direct unchanged, so the
                // dialog's cart-or-order choice follows is_set_meal and the last value of direct.
                case R.id.shopping_ll://购物
                    if (!isSale()) {
                        ToastUtil.normal("商品未开售");
                        return;
                    }
                    if (shoppingDialog == null) {
                        getPresenter().itemSpecUs(item_id);
                    } else {
                        shoppingDialog.show();
                    }
                    break;
                case R.id.bottom_share_ll://邀请
                    // For plain items the share content lives on tab 1, so the page switches tabs
                    // and scrolls to them; set-meal items have no tabs and share the item link at
                    // once.
                    if (is_set_meal == 0) {
                        mTabLayout.getTabAt(1).select();
                        scroll.smoothScrollTo(0, mTabLayout.getTop());
                    } else {
                        ShareDialog shareDialog1 = new ShareDialog(this, mBean.getItem_info().getTitle(), "商品详情", mBean.getItem_info().getItem_url());
                        shareDialog1.show();
                    }
                    break;
                case R.id.address_iv:
                    // More than one row means expanded: collapse to the first address with the
                    // arrow at 0°. Otherwise expand to all addresses with the arrow turned 180°.
                    // E.g. 3 addresses toggle between 1 and 3 rows.
                    if (mAddressBeans.size() > 1) {
                        address_iv.setRotation(0);
                        mAddressBeans.clear();
                        mAddressBeans.add(mBean.getItem_info().getSeller_address().get(0));
                    } else {
                        address_iv.setRotation(180);
                        mAddressBeans.clear();
                        mAddressBeans.addAll(mBean.getItem_info().getSeller_address());
                    }
                    mAddressAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Sale window check using the second-based timestamps from sale_time. An end of 0 means the
     * sale has no end, and an item without time_arr or sale_time has no window. Example: start
     * 1000, end 0, now 1500 gives true; start 1000, end 1200, now 1500 gives false. Called only
     * from onClick, after the mBean null check.
     */
    private boolean isSale() {
        if (mBean.getItem_info().getTime_arr() == null || mBean.getItem_info().getTime_arr().getSale_time() == null) {
            return true;
        }
        // Both timestamps must be numeric strings; Long.parseLong throws NumberFormatException on
        // null, empty or non-numeric text, and nothing here catches it.
        long start_timestamp = Long.parseLong(mBean.getItem_info().getTime_arr().getSale_time().getStart_timestamp());
        long end_timestamp = Long.parseLong(mBean.getItem_info().getTime_arr().getSale_time().getEnd_timestamp());
        // Milliseconds are divided by 1000 to match the server's second-based timestamps.
        long now = System.currentTimeMillis() / 1000;

        return now >= start_timestamp && (end_timestamp == 0 || end_timestamp >= now);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed and its field cleared after the activity's own teardown; the
        // null check keeps a second call from running this again.
        if (info_web != null) {
            info_web.onDestroy();
            info_web = null;
        }
    }

    /**
     * A login elsewhere changes which bottom buttons and prices apply and the cart count, so the
     * item is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        startRefresh();
    }

    /**
     * Cart changes made on other screens are picked up by reloading, which also updates the cart
     * badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartListEvent(CartListEvent event) {
        startRefresh();
    }
}
