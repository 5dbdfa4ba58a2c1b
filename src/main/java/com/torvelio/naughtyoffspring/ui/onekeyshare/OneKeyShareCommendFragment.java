/*
 * Shows a paged list of recommended shareable items, filtered by an area grid and a trade grid.
 * initView builds all three lists and then asks for the unfiltered area list. AreaListSuc fills
 * both grids, and each tap on a grid stores a filter id and starts a refresh. requestData then
 * sends the filter ids and the current page to marketUs. OneKeyShareCommendSuc replaces the rows
 * on a refresh and appends them otherwise. The share buttons work only after login: each records
 * the share, then either opens an image dialog or shares a link.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.classify.bean.AreaListBean;
import com.torvelio.naughtyoffspring.ui.login.event.LoginSuccessEvent;
import com.torvelio.naughtyoffspring.ui.onekeyshare.bean.OneKeyShareCommendBean;
import com.torvelio.naughtyoffspring.ui.onekeyshare.mvp.OneKeyShareCommendPresenter;
import com.torvelio.naughtyoffspring.ui.onekeyshare.mvp.OneKeyShareCommendView;
import com.torvelio.naughtyoffspring.util.CopyUtils;
import com.torvelio.naughtyoffspring.util.ShareUtils;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.torvelio.naughtyoffspring.widget.AdShowLarger.AdShowLargerActivity;
import com.torvelio.naughtyoffspring.widget.OneKeyShareImageDialog;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.rv.RvUtil;
import com.yang.base.utils.system.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐一键分享
 */
@BindEventBus
@BindLayoutRes(R.layout.frg_one_key_share_commend)
public class OneKeyShareCommendFragment extends BaseFragment<OneKeyShareCommendPresenter> implements OneKeyShareCommendView {
    @Override
    public OneKeyShareCommendPresenter initPresenter() {
        return new OneKeyShareCommendPresenter(this);
    }

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Backing list of the main adapter; rows are changed in place and then the adapter is
     * notified.
     */
    private List<OneKeyShareCommendBean.InfoBean.ListBean> mListBeans;
    private CommonAdapter<OneKeyShareCommendBean.InfoBean.ListBean> mCommonAdapter;
    /**
     * Last full area response. The more/collapse toggle rebuilds the visible area list from its
     * getList().
     */
    private AreaListBean mAreaListBean;
    /**
     * Visible area entries. With more than eight areas it may hold only the first seven plus a
     * synthetic entry whose id is "-1".
     */
    private List<AreaListBean.ListBean> mAreaListBeans;
    private List<AreaListBean.TradeBean> mItemTradeBeans;
    private CommonAdapter<AreaListBean.ListBean> areaAdapter;
    private CommonAdapter<AreaListBean.TradeBean> tradeAdapter;
    @BindView(R.id.area_rv)
    RecyclerView area_rv;
    @BindView(R.id.trade_ll)
    LinearLayout trade_ll;
    @BindView(R.id.trade_rv)
    RecyclerView trade_rv;

    /**
     * Positions of the highlighted area and trade in their visible lists; -1 means nothing is
     * selected.
     */
    private int area_select = -1;
    private int trade_select = -1;
    /**
     * Filter ids sent by requestData; an empty string means no filter.
     */
    private String region_id = "";
    private String item_trade_id = "";

    @Override
    public void initView() {
        // The grid setup must run before areaListUs, because AreaListSuc writes into the lists
        // these methods create.
        initRefresh();
        initAreaRv();
        initTradeRv();
        initCommonRv();
        getPresenter().areaListUs("");
    }

    private void initCommonRv() {
        mListBeans = new ArrayList<>();
        // Binds one recommended item: its text fields, either the link view or the image grid, and
        // three action buttons.
        mCommonAdapter = new CommonAdapter<OneKeyShareCommendBean.InfoBean.ListBean>(getActivity(), mListBeans, R.layout.item_one_key_rv) {
            @Override
            public void convert(ViewHolder holder, OneKeyShareCommendBean.InfoBean.ListBean item, int position) {
                holder.loadImage(getActivity(), item.getImg(), R.id.img);
                holder.setText(R.id.url_title, item.getUrl_title());
                holder.setText(R.id.share_time, item.getShare_time());
                holder.setText(R.id.info, item.getInfo());
                //发布时间：
                holder.setText(R.id.add_time, "发布时间：" + DateUtil.timesToDay(item.getAdd_time(), "yyyy-MM-dd HH:mm"));
                holder.setText(R.id.hits, item.getHits() + "次分享");
                // Market type "1" shows the image grid and hides share_url; any other value,
                // including null, does the reverse.
                if ("1".equals(item.getMarket_type())) {
                    holder.setVisible(R.id.share_url, false);
                    holder.setVisible(R.id.image_list, true);
                } else {
                    holder.setVisible(R.id.share_url, true);
                    holder.setVisible(R.id.image_list, false);
                }
                holder.setOnClickListener(R.id.copy, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        //复制
                        CopyUtils.copyCode(getActivity(), item.getInfo(), true);
                    }
                });
                holder.setOnClickListener(R.id.moments, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        //朋友圈
                        if (UserBiz.hasLogin(mContext)) {
                            //记录分享
                            getPresenter().shareNumUs(item.getId());
                            // Type "1" copies the info text and opens the image dialog with "1";
                            // the WeChat button passes "2" here. Other types call ShareUtils.share
                            // with last argument 1; the WeChat button passes 0.
                            if ("1".equals(item.getMarket_type())) {
                                CopyUtils.copyCode(getActivity(), item.getInfo(), false);
                                OneKeyShareImageDialog dialog = new OneKeyShareImageDialog(getActivity(), "1", item.getImgs(), item.getItem_url());
                                dialog.show();
                            } else {
                                ShareUtils.share(getActivity(), item.getUrl_title(), item.getInfo(), item.getUrl(), 1);
                            }
                        }
                    }
                });
                holder.setOnClickListener(R.id.wechat, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        //微信
                        if (UserBiz.hasLogin(mContext)) {
                            //记录分享
                            getPresenter().shareNumUs(item.getId());
                            if ("1".equals(item.getMarket_type())) {
                                CopyUtils.copyCode(getActivity(), item.getInfo(), false);
                                OneKeyShareImageDialog dialog = new OneKeyShareImageDialog(getActivity(), "2", item.getImgs(), item.getItem_url());
                                dialog.show();
                            } else {
                                ShareUtils.share(getActivity(), item.getUrl_title(), item.getInfo(), item.getUrl(), 0);
                            }
                        }
                    }
                });

                // The nested image grid gets a new three-column GridLayoutManager and a new
                // adapter each time this row is bound.
                RecyclerView image_list = holder.getView(R.id.image_list);
                RvUtil.solveNestQuestion(image_list);
                image_list.setLayoutManager(new GridLayoutManager(getActivity(), 3));

                // The adapter is built on item.getImgs() directly; the delete marker of the shared
                // image layout is hidden.
                CommonAdapter<String> adapter = new CommonAdapter<String>(getActivity(), item.getImgs(), R.layout.item_image_select_gv) {
                    @Override
                    public void convert(ViewHolder holder, String item, int position) {
                        holder.setVisible(R.id.tv_delete_image, false);
                        holder.loadImage(getActivity(), item, R.id.image);
                    }
                };
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        if (UserBiz.hasLogin(mContext)) {
                            // The images are copied into a new ArrayList, and the enlarged viewer
                            // opens at the tapped position together with the item URL.
                            ArrayList<String> imageList = new ArrayList<>();
                            imageList.addAll(item.getImgs());
                            AdShowLargerActivity.start(mContext, imageList, position, item.getItem_url());
                        }
                    }
                });
                image_list.setAdapter(adapter);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(ListDivider.get(R.color.gray2));
        mRecyclerView.setAdapter(mCommonAdapter);
        RvUtil.solveNestQuestion(mRecyclerView);
    }

    private void initTradeRv() {
        // A flexbox layout lets the trade chips wrap onto new lines and stretch along the cross
        // axis.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexWrap(FlexWrap.WRAP);// 按正常方向换行
        layoutManager.setAlignItems(AlignItems.STRETCH);// 侧轴方向上拉伸对齐
        trade_rv.setLayoutManager(layoutManager);
        trade_rv.addItemDecoration(GridDivider.get(10, R.color.trans));

        mItemTradeBeans = new ArrayList<>();
        tradeAdapter = new CommonAdapter<AreaListBean.TradeBean>(getActivity(), mItemTradeBeans, R.layout.item_classify_trade_rv) {
            @Override
            public void convert(ViewHolder holder, AreaListBean.TradeBean item, int position) {
                holder.setText(R.id.trade_tv, item.getName());
                if (trade_select == position)
                    holder.setTextColor(R.id.trade_tv, ContextCompat.getColor(getActivity(), R.color.theme_color));
                else
                    holder.setTextColor(R.id.trade_tv, ContextCompat.getColor(getActivity(), R.color.item_classify_text));
                holder.setOnClickListener(R.id.trade_tv, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Tapping the selected chip clears the selection. For example, with
                        // trade_select at 2, tapping 2 sets it to -1 and the id to "", while
                        // tapping 4 selects 4.
                        trade_select = trade_select == position ? -1 : position;
                        // The adapter is redrawn before the refresh so the highlight updates at
                        // once.
                        notifyDataSetChanged();
                        item_trade_id = trade_select < 0 ? "" : mItemTradeBeans.get(trade_select).getId();
                        startRefresh();
                    }
                });
            }
        };
        trade_rv.setAdapter(tradeAdapter);
    }

    private void initAreaRv() {
        // Four columns, so the collapsed set of seven areas plus the toggle fills two rows.
        area_rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        area_rv.addItemDecoration(GridDivider.get(5, R.color.trans));

        mAreaListBeans = new ArrayList<>();
        areaAdapter = new CommonAdapter<AreaListBean.ListBean>(getActivity(), mAreaListBeans, R.layout.item_classify_area_rv) {
            @Override
            public void convert(ViewHolder holder, AreaListBean.ListBean item, int position) {
                holder.setText(R.id.area_tv, item.getName());
                if (area_select == position)
                    holder.setTextColor(R.id.area_tv, ContextCompat.getColor(getActivity(), R.color.theme_color));
                else
                    holder.setTextColor(R.id.area_tv, ContextCompat.getColor(getActivity(), R.color.item_classify_text));
                holder.setOnClickListener(R.id.area_tv, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // The id "-1" marks the synthetic more/collapse entry, not a real area.
                        if ("-1".equals(mAreaListBeans.get(position).getId())) {
                            //更多与收起
                            AreaListBean.ListBean item = new AreaListBean.ListBean();
                            // Collapsed always holds eight entries, so more than eight means the
                            // grid is expanded. With 12 areas, 8 entries expand to 13 and collapse
                            // back to 8.
                            if (mAreaListBeans.size() > 8) {
                                mAreaListBeans.clear();
                                for (int i = 0; i < 7; i++) {
                                    mAreaListBeans.add(mAreaListBean.getList().get(i));
                                }
                                item.setId("-1");
                                item.setName("更多…");
                            } else {
                                mAreaListBeans.clear();
                                mAreaListBeans.addAll(mAreaListBean.getList());
                                item.setId("-1");
                                item.setName("收起↑");
                            }
                            mAreaListBeans.add(item);
                            notifyDataSetChanged();
                        } else {
                            // Changing the area clears the trade selection and trade id, reloads
                            // the area list for the region (which refreshes the trade chips), then
                            // refreshes the item list.
                            area_select = area_select == position ? -1 : position;
                            trade_select = -1;
                            notifyDataSetChanged();
                            tradeAdapter.notifyDataSetChanged();
                            region_id = area_select < 0 ? "" : mAreaListBeans.get(area_select).getId();
                            item_trade_id = "";
                            getPresenter().areaListUs(region_id);
                            startRefresh();
                        }
                    }
                });
            }
        };
        area_rv.setAdapter(areaAdapter);
    }

    @Override
    public void requestData() {
        // "20" and "1" are passed as they stand; the user id comes from SPUtil and defaults to an
        // empty string.
        getPresenter().marketUs("20", (String) SPUtil.get("user_id", ""), "1", getPage(), region_id, item_trade_id);
    }

    @Override
    public void OneKeyShareCommendSuc(OneKeyShareCommendBean bean) {
        // A refresh drops the old rows; any other load appends the next page. successAfter then
        // receives the total row count.
        if (isRefresh())
            mListBeans.clear();
        mListBeans.addAll(bean.getInfo().getList());
        mCommonAdapter.notifyDataSetChanged();
        successAfter(mCommonAdapter.getItemCount());
    }

    @Override
    public void OneKeyShareSuc() {
    }

    @Override
    public void AreaListSuc(AreaListBean bean) {
        mAreaListBean = bean;
        // The visible areas are rebuilt only when the grid is not expanded. More than eight areas
        // become seven plus "更多…"; for example, 6 areas are shown as 6. An expanded grid keeps its
        // entries, though mAreaListBean is still replaced.
        if (mAreaListBeans.size() <= 8) {
            mAreaListBeans.clear();
            if (bean.getList().size() > 8) {
                for (int i = 0; i < 7; i++) {
                    mAreaListBeans.add(bean.getList().get(i));
                }
                AreaListBean.ListBean item = new AreaListBean.ListBean();
                item.setId("-1");
                item.setName("更多…");
                mAreaListBeans.add(item);
            } else {
                mAreaListBeans.addAll(bean.getList());
            }
            areaAdapter.notifyDataSetChanged();
        }
        areaAdapter.notifyDataSetChanged();

        // The trade chips are replaced wholesale by the trades of the new response.
        mItemTradeBeans.clear();
        mItemTradeBeans.addAll(bean.getTrade());
        tradeAdapter.notifyDataSetChanged();

        // The trade row is hidden when the response has no trades.
        if (tradeAdapter.getItemCount() == 0)
            trade_ll.setVisibility(View.GONE);
        else
            trade_ll.setVisibility(View.VISIBLE);

    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // failureAfter receives the current row count, so rows already loaded stay on screen.
        failureAfter(mCommonAdapter.getItemCount());
    }

    /**
     * 登录成功后刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Runs on the main thread after the login event and reloads the list with the current
        // filters.
        startRefresh();
    }
}
