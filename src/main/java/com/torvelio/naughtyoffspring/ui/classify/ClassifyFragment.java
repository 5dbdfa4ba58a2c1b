/*
 * Shows a paged goods list that can be filtered by area, trade, age range and a two-level
 * category, and sorted by two toggles. Each filter keeps a selected position (-1 for none) and a
 * matching id string ("" for no filter). A tap updates both, redraws the rows and calls
 * startRefresh, and requestData then passes every id plus order, price, title and the paging
 * values to the presenter's itemListUs. Presenter results come back through the ClassifyView
 * callbacks, which refill the backing lists in place, so the adapters built once in initView draw
 * the new data. The age and category panels share one backdrop, screen_rl, which hideScreenRL
 * closes together with both panels.
 */
package com.torvelio.naughtyoffspring.ui.classify;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.classify.bean.AreaListBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.ClassifyBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.IndexAgeRangeBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.IndexCateListBean;
import com.torvelio.naughtyoffspring.ui.classify.event.ClassifyRefreshEvent;
import com.torvelio.naughtyoffspring.ui.classify.mvp.ClassifyPresenter;
import com.torvelio.naughtyoffspring.ui.classify.mvp.ClassifyView;
import com.torvelio.naughtyoffspring.ui.goods.GoodsDetailActivity;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.rv.RvUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.widget.StatusBarView;
import com.yang.base.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindLayoutRes(R.layout.frg_classify)
public class ClassifyFragment extends BaseFragment<ClassifyPresenter> implements ClassifyView {


    @BindView(R.id.title_bar)
    StatusBarView title_bar;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.area_rv)
    RecyclerView area_rv;
    @BindView(R.id.trade_rv)
    RecyclerView trade_rv;
    @BindView(R.id.age_range_rv)
    RecyclerView age_range_rv;
    @BindView(R.id.cate_list_rv1)
    RecyclerView cate_list_rv1;
    @BindView(R.id.cate_list_rv2)
    RecyclerView cate_list_rv2;
    @BindView(R.id.item_rv)
    RecyclerView item_rv;
    @BindView(R.id.screen_rl)
    RelativeLayout screen_rl;
    @BindView(R.id.age_tv)
    TextView age_tv;
    @BindView(R.id.cate_tv)
    TextView cate_tv;
    @BindView(R.id.cate_list_ll)
    LinearLayout cate_list_ll;
    @BindView(R.id.trade_ll)
    LinearLayout trade_ll;
    @BindView(R.id.order_tv)
    TextView order_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    /**
     * Each adapter draws one of the lists below. After the adapters are built, the fragment only
     * clears and refills those list objects and then notifies; it never reassigns them.
     */
    private CommonAdapter<AreaListBean.ListBean> areaAdapter;
    private CommonAdapter<AreaListBean.TradeBean> tradeAdapter;
    private CommonAdapter<IndexAgeRangeBean.AgeRangeBean> ageRangeAdapter;
    private CommonAdapter<IndexCateListBean.CateBean> cateListAdapter1;
    private CommonAdapter<IndexCateListBean.CateBean.ItemCateBean> cateListAdapter2;
    private CommonAdapter<ClassifyBean.ListBean> itemAdapter;
    /**
     * Selected row positions in the age list and the first and second category lists. -1 means
     * nothing is selected, and it is also what a second tap on the selected row sets.
     */
    private int age_select = -1;//年龄段
    private int cate_select1 = -1;//分类1
    private int cate_select2 = -1;//分类2
    private List<IndexCateListBean.CateBean> mCateBeans1;
    private List<IndexCateListBean.CateBean.ItemCateBean> mCateBeans2;
    /**
     * Area entries on screen: either every area, or the first 7 plus a synthetic entry with id
     * "-1" that expands or collapses the list. mTradeBeans holds the trades from the latest area
     * response.
     */
    private List<AreaListBean.ListBean> mAreaBeans = new ArrayList<>();
    private List<AreaListBean.TradeBean> mTradeBeans = new ArrayList<>();
    /**
     * Positions in mAreaBeans and mTradeBeans. Choosing an area resets trade_select to -1, because
     * the trade list is then reloaded for that area.
     */
    private int area_select = -1;
    private int trade_select = -1;
    private List<IndexAgeRangeBean.AgeRangeBean> mRangeBeans;
    private List<ClassifyBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Filter values sent to itemListUs, where an empty string means that filter is not applied.
     * Each one is rebuilt from its selection position whenever that position changes.
     */
    private String cate_id = "";
    private String area_id = "";
    private String trade_id = "";
    private String age_range_id = "";
    /**
     * Sort states that setOrderText and setPriceText cycle through "", "1" and "2". At most one of
     * them is non-empty at a time, because each setter clears the other.
     */
    private String order = "";
    private String price = "";
    /**
     * Latest full area response, kept so the expand/collapse entry can rebuild mAreaBeans without
     * a new request.
     */
    private AreaListBean mAreaListBean;
    private String title = "";

    /**
     * Stores the value sent as the last argument of itemListUs, then starts a refresh so the list
     * is requested again with it.
     */
    public void setTitle(String title) {
        this.title = title;
        startRefresh();
    }

    /**
     * Null becomes "", so the later equals checks and the request never see null. The category
     * list is requested again so indexCateListSuc can find this id among the top-level entries and
     * mark it. The goods list is refreshed with the new cate_id straight away, without waiting for
     * that.
     */
    public void setCate_id(String cate_id) {
        this.cate_id = cate_id == null ? "" : cate_id;
        getPresenter().indexCateListUs();
        startRefresh();
    }

    @Override
    public ClassifyPresenter initPresenter() {
        return new ClassifyPresenter(this);
    }

    /**
     * Reads the isTitle argument, which defaults to true, to show or hide the title bar; with no
     * arguments the layout's own visibility stays. All five adapters are built here. requestData,
     * the presenter callbacks and the click handlers all dereference them, so none of those may
     * run before initView.
     */
    @Override
    public void initView() {
        initRefresh();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getBoolean("isTitle", true)) {
                title_tv.setVisibility(View.VISIBLE);
                title_bar.setVisibility(View.VISIBLE);
            } else {
                title_tv.setVisibility(View.GONE);
                title_bar.setVisibility(View.GONE);
            }
        }

        initAreaRv();
        initTradeRv();
        initAgeRangeRv();
        initCateListRv();
        initItemRv();
    }

    private void initItemRv() {
        item_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemAdapter = new CommonAdapter<ClassifyBean.ListBean>(getActivity(), mListBeans, R.layout.item_home_new_rv) {
            @Override
            public void convert(ViewHolder holder, ClassifyBean.ListBean item, int position) {
                holder.loadImage(getActivity(), item.getImg(), R.id.image);
                holder.setText(R.id.title, item.getTitle());
                holder.setText(R.id.name, item.getName());
                holder.setText(R.id.price, "¥" + item.getPrice());
                // The commission line is built as HTML so that only the amount after the label is
                // drawn in red.
                String profit = "分享赚: <font color='#FF2E2E'>¥" + item.getCommission_price() + "</font>";
                holder.setText(R.id.commission_price, Html.fromHtml(profit));
                TextView commission_price = holder.getView(R.id.commission_price);
                MsgView buy = holder.getView(R.id.buy);
                // The commission and the promote label appear only when the user is logged in and
                // the stored user_info value is not "10". Otherwise INVISIBLE hides the text but
                // keeps the row's height, and the button shows the buy label.
                if (UserBiz.loginStatus() && !"10".equals(SPUtil.get("user_info", ""))) {
                    commission_price.setVisibility(View.VISIBLE);
                    buy.setText("立即推广");
                } else {
                    commission_price.setVisibility(View.INVISIBLE);
                    buy.setText("立即购买");
                }
            }
        };
        itemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle extras = new Bundle();
                // Position indexes mListBeans, the same list the adapter draws. The goods id is
                // passed to the detail screen under the key "id".
                extras.putString("id", mListBeans.get(position).getId());
                gotoActivity(GoodsDetailActivity.class, extras);
            }
        });
        item_rv.setAdapter(itemAdapter);
        RvUtil.solveNestQuestion(item_rv);
    }

    /**
     * Two linked lists: the first holds top-level categories, and the second shows the
     * sub-categories of the selected top-level entry.
     */
    private void initCateListRv() {
        cate_list_rv1.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCateBeans1 = new ArrayList<>();
        cateListAdapter1 = new CommonAdapter<IndexCateListBean.CateBean>(getActivity(), mCateBeans1, R.layout.item_classify_cate_list_rv1) {
            @Override
            public void convert(ViewHolder holder, IndexCateListBean.CateBean item, int position) {
                holder.setText(R.id.name, item.getName());
                // Only the row at cate_select1 is drawn in the theme colour. Any change to
                // cate_select1 therefore needs notifyDataSetChanged, so both the old row and the
                // new row repaint.
                if (cate_select1 == position) {
                    holder.setTextColor(R.id.name, ContextCompat.getColor(getActivity(), R.color.theme_color));
                } else {
                    holder.setTextColor(R.id.name, ContextCompat.getColor(getActivity(), R.color.title_bar_text_color_black));
                }
            }
        };
        cateListAdapter1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // A tap on the selected row clears it. For example, with cate_select1 = 2, tapping
                // row 2 gives -1 and tapping row 3 gives 3. The sub-category choice is always
                // dropped, because the second list is about to be replaced.
                cate_select1 = cate_select1 == position ? -1 : position;
                cate_select2 = -1;
                if (cate_select1 >= 0) {
                    cate_tv.setText(mCateBeans1.get(position).getName());
                    cate_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                    cate_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.colortriangle), null);
                } else {
                    cate_tv.setText("商品分类");
                    cate_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.title_bar_text_color_black));
                    cate_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.triangle), null);
                }
                // The second list is refilled from the tapped entry, and left empty when this tap
                // cleared the choice. The panel is then closed below because cate_select1 is -1.
                mCateBeans2.clear();
                if (cate_select1 >= 0) {
                    mCateBeans2.addAll(mCateBeans1.get(position).getItem_cate());
                }
                cateListAdapter1.notifyDataSetChanged();
                cateListAdapter2.notifyDataSetChanged();
                // The panel stays open only when the new top-level entry has sub-categories to
                // pick from. The synthetic all entry has an empty sub-list, so choosing it closes
                // the panel.
                if (mCateBeans2.size() == 0 || cate_select1 < 0) {
                    hideScreenRL();
                }
                // The top-level id becomes the filter at once, even while a sub-category may still
                // be chosen. The all entry's id is "", which also means no filter.
                cate_id = cate_select1 < 0 ? "" : mCateBeans1.get(cate_select1).getId();
                startRefresh();
            }
        });
        cate_list_rv1.setAdapter(cateListAdapter1);

        cate_list_rv2.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCateBeans2 = new ArrayList<>();
        cateListAdapter2 = new CommonAdapter<IndexCateListBean.CateBean.ItemCateBean>(getActivity(), mCateBeans2, R.layout.item_classify_cate_list_rv2) {
            @Override
            public void convert(ViewHolder holder, IndexCateListBean.CateBean.ItemCateBean item, int position) {
                holder.setText(R.id.name, item.getName());
                if (cate_select2 == position) {
                    holder.setVisible(R.id.check_iv, true);
                    holder.setTextColor(R.id.name, ContextCompat.getColor(getActivity(), R.color.theme_color));
                } else {
                    holder.setVisible(R.id.check_iv, false);
                    holder.setTextColor(R.id.name, ContextCompat.getColor(getActivity(), R.color.title_bar_text_color_black));
                }
            }
        };
        cateListAdapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Same toggle rule as the first list. The header label takes the sub-category name
                // from the selected top-level entry, which holds the same items that were just
                // copied into mCateBeans2.
                cate_select2 = cate_select2 == position ? -1 : position;
                if (cate_select1 >= 0 && cate_select2 >= 0) {
                    cate_tv.setText(mCateBeans1.get(cate_select1).getItem_cate().get(position).getName());
                    cate_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                    cate_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.colortriangle), null);
                } else {
                    cate_tv.setText("商品分类");
                    cate_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.title_bar_text_color_black));
                    cate_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.triangle), null);
                }
                cateListAdapter2.notifyDataSetChanged();
                // Any sub-category tap closes the panel. Deselecting sets cate_id to "" rather
                // than back to the parent id, so the list is then requested with no category
                // filter while the top-level row stays highlighted.
                hideScreenRL();
                cate_id = cate_select2 < 0 ? "" : mCateBeans2.get(cate_select2).getId();
                startRefresh();
            }
        });
        cate_list_rv2.setAdapter(cateListAdapter2);
    }

    /**
     * Single-choice age list. Selection, header label and age_range_id follow the same toggle rule
     * as the categories, and every tap closes the panel and refreshes.
     */
    private void initAgeRangeRv() {
        age_range_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRangeBeans = new ArrayList<>();
        ageRangeAdapter = new CommonAdapter<IndexAgeRangeBean.AgeRangeBean>(getActivity(), mRangeBeans, R.layout.item_classify_cate_list_rv1) {
            @Override
            public void convert(ViewHolder holder, IndexAgeRangeBean.AgeRangeBean item, int position) {
                holder.setText(R.id.name, item.getName());
                if (age_select == position) {
                    holder.setVisible(R.id.check_iv, true);
                    holder.setTextColor(R.id.name, ContextCompat.getColor(getActivity(), R.color.theme_color));
                } else {
                    holder.setVisible(R.id.check_iv, false);
                    holder.setTextColor(R.id.name, ContextCompat.getColor(getActivity(), R.color.title_bar_text_color_black));
                }
            }
        };
        ageRangeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                age_select = age_select == position ? -1 : position;
                if (age_select >= 0) {
                    age_tv.setText(mRangeBeans.get(position).getName());
                    age_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                    age_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.colortriangle), null);
                } else {
                    age_tv.setText("年龄");
                    age_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.title_bar_text_color_black));
                    age_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.triangle), null);
                }
                ageRangeAdapter.notifyDataSetChanged();
                hideScreenRL();
                age_range_id = age_select < 0 ? "" : mRangeBeans.get(age_select).getId();
                startRefresh();
            }
        });
        age_range_rv.setAdapter(ageRangeAdapter);
    }

    /**
     * Trades are laid out as wrapping chips, so a row breaks wherever the next name no longer
     * fits.
     */
    private void initTradeRv() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行，不设置默认不换行
        layoutManager.setAlignItems(AlignItems.STRETCH);
        trade_rv.setLayoutManager(layoutManager);
        trade_rv.addItemDecoration(GridDivider.get(10, R.color.trans));
        tradeAdapter = new CommonAdapter<AreaListBean.TradeBean>(getActivity(), mTradeBeans, R.layout.item_classify_trade_rv) {
            @Override
            public void convert(ViewHolder holder, AreaListBean.TradeBean item, int position) {
                holder.setText(R.id.trade_tv, item.getName());
                if (trade_select == position) {
                    holder.setTextColor(R.id.trade_tv, ContextCompat.getColor(getActivity(), R.color.theme_color));
                } else {
                    holder.setTextColor(R.id.trade_tv, ContextCompat.getColor(getActivity(), R.color.item_classify_text));
                }
                // The click listener is bound to the text view inside convert, so it is set again
                // on every rebind with the current position. notifyDataSetChanged here belongs to
                // this adapter and repaints both the old and the new highlighted chip.
                holder.setOnClickListener(R.id.trade_tv, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        trade_select = trade_select == position ? -1 : position;
                        notifyDataSetChanged();
                        trade_id = trade_select < 0 ? "" : mTradeBeans.get(trade_select).getId();
                        startRefresh();
                    }
                });
            }
        };
        trade_rv.setAdapter(tradeAdapter);
        RvUtil.solveNestQuestion(trade_rv);
    }

    private void initAreaRv() {
        // Four columns, so the collapsed form of 7 areas plus the toggle entry fills exactly two
        // rows of four.
        area_rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        area_rv.addItemDecoration(GridDivider.get(5, R.color.trans));
        areaAdapter = new CommonAdapter<AreaListBean.ListBean>(getActivity(), mAreaBeans, R.layout.item_classify_area_rv) {
            @Override
            public void convert(ViewHolder holder, AreaListBean.ListBean item, int position) {
                holder.setText(R.id.area_tv, item.getName());
                if (area_select == position) {
                    holder.setTextColor(R.id.area_tv, ContextCompat.getColor(getActivity(), R.color.theme_color));
                } else {
                    holder.setTextColor(R.id.area_tv, ContextCompat.getColor(getActivity(), R.color.item_classify_text));
                }
                holder.setOnClickListener(R.id.area_tv, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // An entry with id "-1" is the synthetic toggle, not an area. With 12
                        // areas, the collapsed list shows 8 entries (7 plus "更多…"). A tap finds
                        // size 8, which is not above 8, so all 12 plus "收起↑" are shown, 13 entries
                        // in all. The next tap finds 13 > 8 and goes back to 7 plus the toggle.
                        if ("-1".equals(mAreaBeans.get(position).getId())) {
                            //更多
                            AreaListBean.ListBean item = new AreaListBean.ListBean();
                            if (mAreaBeans.size() > 8) {
                                mAreaBeans.clear();
                                for (int i = 0; i < 7; i++) {
                                    mAreaBeans.add(mAreaListBean.getList().get(i));
                                }
                                item.setId("-1");
                                item.setName("更多…");
                            } else {
                                mAreaBeans.clear();
                                mAreaBeans.addAll(mAreaListBean.getList());
                                item.setId("-1");
                                item.setName("收起↑");
                            }
                            mAreaBeans.add(item);
                            notifyDataSetChanged();
                        } else {
                            // A real area tap toggles the selection and clears the trade choice.
                            // It asks areaListUs for the trades of that area ("" when cleared) and
                            // refreshes the goods at once with trade_id empty; AreaListSuc later
                            // swaps in the new trade chips.
                            area_select = area_select == position ? -1 : position;
                            trade_select = -1;
                            notifyDataSetChanged();
                            tradeAdapter.notifyDataSetChanged();
                            area_id = area_select < 0 ? "" : mAreaBeans.get(area_select).getId();
                            trade_id = "";
                            getPresenter().areaListUs(area_id);
                            startRefresh();
                        }
                    }
                });
            }
        };
        area_rv.setAdapter(areaAdapter);
        RvUtil.solveNestQuestion(area_rv);
    }

    /**
     * Filter lists are requested only while both the category and age adapters are empty. After
     * indexCateListSuc runs, the category list holds at least its all entry, so this happens on
     * the first load. The goods request is sent on every call with all current filters and the
     * base class's page and page size.
     */
    @Override
    public void requestData() {
        if (cateListAdapter1.getItemCount() == 0 && ageRangeAdapter.getItemCount() == 0) {
            getPresenter().indexCateListUs();//接口
            getPresenter().indexAgeRangeUs();
            getPresenter().areaListUs("");
        }
        getPresenter().itemListUs(cate_id, area_id, trade_id, age_range_id, getPage(), getPageSize(), order, price, title);
    }

    @Override
    public void ClassifySuc(ClassifyBean bean) {//商品列表
        // A refresh replaces the list; otherwise the new page is appended. successAfter receives
        // the total count now shown, not the size of this page.
        if (isRefresh()) {
            mListBeans.clear();
        }
        mListBeans.addAll(bean.getList());
        itemAdapter.notifyDataSetChanged();
        successAfter(itemAdapter.getItemCount());
    }

    @Override
    public void AreaListSuc(AreaListBean bean) {//行业 商圈列表
        // The full response is kept for the expand/collapse entry. Area rows are rebuilt only
        // while the list is not expanded (8 or fewer entries), so the trade reload after an area
        // tap does not collapse an expanded list. More than 8 areas show the first 7 plus the
        // toggle. Exactly 8 areas fill both grid rows with no toggle.
        mAreaListBean = bean;
        if (mAreaBeans.size() <= 8) {
            mAreaBeans.clear();
            if (bean.getList().size() > 8) {
                for (int i = 0; i < 7; i++) {
                    mAreaBeans.add(bean.getList().get(i));
                }
                AreaListBean.ListBean item = new AreaListBean.ListBean();
                item.setId("-1");
                item.setName("更多…");
                mAreaBeans.add(item);
            } else {
                mAreaBeans.addAll(bean.getList());
            }
            areaAdapter.notifyDataSetChanged();
        }

        // Trades are replaced from every response, and their whole section is hidden when there
        // are none.
        mTradeBeans.clear();
        mTradeBeans.addAll(bean.getTrade());
        tradeAdapter.notifyDataSetChanged();
        if (tradeAdapter.getItemCount() == 0) {
            trade_ll.setVisibility(View.GONE);
        } else {
            trade_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void indexCateListSuc(IndexCateListBean bean) {//分类
        // A synthetic first entry with id "" and an empty sub-list stands for all categories, so
        // choosing it clears the filter and closes the panel.
        mCateBeans1.clear();
        IndexCateListBean.CateBean cateBean = new IndexCateListBean.CateBean();
        cateBean.setId("");
        cateBean.setName("全部");
        cateBean.setItem_cate(new ArrayList<IndexCateListBean.CateBean.ItemCateBean>());
        mCateBeans1.add(cateBean);
        mCateBeans1.addAll(bean.getCate());
        // Marks the top-level entry whose id equals cate_id, such as one set through setCate_id.
        // The emptiness check keeps an empty cate_id from matching the all entry's "" id. Only
        // top-level ids are compared, and when nothing matches, cate_select1 keeps its previous
        // value.
        for (int i = 0; i < mCateBeans1.size(); i++) {
            if (CheckUtil.isNotEmpty(cate_id) && cate_id.equals(mCateBeans1.get(i).getId())) {
                cate_select1 = i;
                cate_tv.setText(mCateBeans1.get(i).getName());
                cate_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                cate_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.colortriangle), null);
            }
        }
        cateListAdapter1.notifyDataSetChanged();

    }

    @Override
    public void indexAgeRangeSuc(IndexAgeRangeBean bean) {//年龄
        mRangeBeans.clear();
        mRangeBeans.addAll(bean.getAge_range());
        ageRangeAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the failure message and hands the current goods count to failureAfter, so the paging
     * state follows what is already on screen.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        failureAfter(itemAdapter.getItemCount());
    }

    /**
     * Closes the backdrop and both panels together. The back-key handler treats a visible
     * screen_rl as the sign that a panel is open.
     */
    private void hideScreenRL() {
        screen_rl.setVisibility(View.GONE);
        age_range_rv.setVisibility(View.GONE);
        cate_list_ll.setVisibility(View.GONE);
    }

    /**
     * The age and category headers each toggle their own panel and hide the other, so at most one
     * panel sits over the shared backdrop. Tapping the backdrop closes both, and the two sort
     * headers change the sort state.
     */
    @OnClick({R.id.screen_rl, R.id.age_id_rl, R.id.cate_id_rl, R.id.order_rl, R.id.price_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.screen_rl:
                hideScreenRL();
                break;
            case R.id.age_id_rl:
                if (age_range_rv.getVisibility() == View.GONE) {
                    screen_rl.setVisibility(View.VISIBLE);
                    age_range_rv.setVisibility(View.VISIBLE);
                    cate_list_ll.setVisibility(View.GONE);
                } else {
                    screen_rl.setVisibility(View.GONE);
                    age_range_rv.setVisibility(View.GONE);
                }
                break;
            case R.id.cate_id_rl:
                if (cate_list_ll.getVisibility() == View.GONE) {
                    screen_rl.setVisibility(View.VISIBLE);
                    cate_list_ll.setVisibility(View.VISIBLE);
                    age_range_rv.setVisibility(View.GONE);
                } else {
                    screen_rl.setVisibility(View.GONE);
                    cate_list_ll.setVisibility(View.GONE);
                }
                break;
            case R.id.order_rl:
                setOrderText();
                break;
            case R.id.price_rl:
                setPriceText();
                break;
            default:
                break;
        }
    }

    /**
     * Cycles price from "" to "1" to "2" and back to "": the plain arrow for "", the coloured
     * arrow for "1" and the coloured up arrow for "2". Each tap first clears order and its look,
     * so only one sort is sent. For example, with order "1", a price tap sets order to "" and
     * price to "1".
     */
    private void setPriceText() {
        order = "";
        order_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.title_bar_text_color_black));//重置
        order_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.triangle), null);
        switch (price) {
            case "":
                price = "1";
                price_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                price_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.colortriangle), null);
                break;
            case "1":
                price = "2";
                price_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                price_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.colortriangle_up), null);
                break;
            case "2":
                price = "";
                price_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.title_bar_text_color_black));
                price_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.triangle), null);
                break;
        }
        // The panels close and the list reloads on every step of the cycle, including the step
        // back to "".
        hideScreenRL();
        startRefresh();
    }

    /**
     * Works like setPriceText with the roles swapped: it clears price, then cycles order through
     * the same three states and arrows.
     */
    private void setOrderText() {
        price = "";
        price_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.title_bar_text_color_black));//重置
        price_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.triangle), null);
        switch (order) {
            case "":
                order = "1";
                order_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                order_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.colortriangle), null);
                break;
            case "1":
                order = "2";
                order_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                order_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.colortriangle_up), null);
                break;
            case "2":
                order = "";
                order_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.title_bar_text_color_black));
                order_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.triangle), null);
                break;
        }
        hideScreenRL();
        startRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view is made focusable and given focus so that its key listener receives the
        // back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//监听android的返回键
                        // A back press while screen_rl is showing only closes the panels and is
                        // consumed by returning true. Otherwise false lets the host handle back as
                        // usual.
                        if (screen_rl.getVisibility() == View.VISIBLE) {//弹出view正在显示
                            hideScreenRL();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Runs on the main thread, because it touches the presenter and the views. Unlike requestData,
     * it reloads all three filter lists whether or not they are filled, then refreshes the goods.
     * The current selections and ids are kept, not reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassifyRefreshEvent(ClassifyRefreshEvent event) {
        getPresenter().indexCateListUs();//接口
        getPresenter().indexAgeRangeUs();
        getPresenter().areaListUs("");
        startRefresh();
    }
}
