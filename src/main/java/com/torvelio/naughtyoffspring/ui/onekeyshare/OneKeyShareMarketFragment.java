/*
 * Shows a paged list of marketing share entries and lets a logged-in user copy or share each one.
 * requestData asks OneKeyShareMarketPresenter for a page. The presenter answers through
 * OneKeyShareMarketSuc or showErrorMsg, which update mListBeans and report the row count to the
 * base fragment. Each row shows either an image grid or a link view, chosen by its market_type.
 * Its share buttons first ask the presenter to record the share, then open OneKeyShareMarketDialog
 * for image entries or call ShareUtils.share for link entries. A LoginSuccessEvent restarts
 * loading.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.login.event.LoginSuccessEvent;
import com.torvelio.naughtyoffspring.ui.onekeyshare.bean.OneKeyShareCommendBean;
import com.torvelio.naughtyoffspring.ui.onekeyshare.mvp.OneKeyShareMarketPresenter;
import com.torvelio.naughtyoffspring.ui.onekeyshare.mvp.OneKeyShareMarketView;
import com.torvelio.naughtyoffspring.util.CopyUtils;
import com.torvelio.naughtyoffspring.util.ShareUtils;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.torvelio.naughtyoffspring.widget.OneKeyShareMarketDialog;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.rv.RvUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.widget.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindLayoutRes(R.layout.frg_one_key_share_market)
@BindEventBus
public class OneKeyShareMarketFragment extends BaseFragment<OneKeyShareMarketPresenter> implements OneKeyShareMarketView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * initCommonRv must run before any presenter result arrives, since OneKeyShareMarketSuc and
     * showErrorMsg both dereference mCommonAdapter.
     */
    private CommonAdapter<OneKeyShareCommendBean.InfoBean.ListBean> mCommonAdapter;
    /**
     * This is the list handed to the adapter when it is built; OneKeyShareMarketSuc changes it in
     * place and then calls notifyDataSetChanged.
     */
    private List<OneKeyShareCommendBean.InfoBean.ListBean> mListBeans;

    @Override
    public OneKeyShareMarketPresenter initPresenter() {
        return new OneKeyShareMarketPresenter(this);
    }

    @Override
    public void initView() {
        initRefresh();
        initCommonRv();
    }

    private void initCommonRv() {
        mListBeans = new ArrayList<>();
        // convert runs again each time a row is recycled, so every visibility and listener below
        // is set on every call, not only when the row is created.
        mCommonAdapter = new CommonAdapter<OneKeyShareCommendBean.InfoBean.ListBean>(getActivity(), mListBeans, R.layout.item_one_key_rv) {

            @Override
            public void convert(ViewHolder holder, final OneKeyShareCommendBean.InfoBean.ListBean item, final int position) {
                holder.loadImage(getActivity(), item.getImg(), R.id.img);
                holder.setText(R.id.url_title, item.getUrl_title());
                holder.setText(R.id.share_time, item.getShare_time());
                holder.setText(R.id.info, item.getInfo());
                holder.setText(R.id.add_time, "发布时间：" + DateUtil.timesToDay(item.getAdd_time(),"yyyy-MM-dd HH:mm"));
                holder.setText(R.id.hits, item.getHits() + "次分享");

                // The string literal is on the left of equals, so a null market_type is not an
                // error; any value other than "1", null included, is treated as a link entry.
                if ("1".equals(item.getMarket_type())) {
                    //图片分享
                    holder.setVisible(R.id.share_url, false);
                    holder.setVisible(R.id.image_list, true);
                } else {
                    //链接分享
                    holder.setVisible(R.id.share_url, true);
                    holder.setVisible(R.id.image_list, false);
                }
                // item and position are final so the anonymous listeners can capture them; each
                // click acts on the entry that was bound in this convert call.
                holder.setOnClickListener(R.id.copy, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        //复制
                        CopyUtils.copyCode(getActivity(), item.getInfo(), true);
                    }
                });
                // 微信朋友圈
                holder.setOnClickListener(R.id.moments, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        //执行分享逻辑
                        if (UserBiz.hasLogin(mContext)) {
                            // This runs only when UserBiz.hasLogin returned true, so a click
                            // without login neither records nor shares. The record's result only
                            // reaches the empty OneKeyShareSuc, so the list is not reloaded.
                            getPresenter().shareNumUs(item.getId());
                            if ("1".equals(item.getMarket_type())) {
                                CopyUtils.copyCode(getActivity(), item.getInfo(), false);
                                // For image shares the text is copied first, then the dialog
                                // opens. Moments uses OneKeyShareMarketDialog with "1"; friends use
                                // it with "2".
                                OneKeyShareMarketDialog dialog = new OneKeyShareMarketDialog(getActivity(), "1",item.getImgs(),item.getItem_url());
                                dialog.show();
                            } else {
                                // Link entries are shared with their title, text and url; the
                                // moments button passes 1 as the last argument and the friends
                                // button passes 0.
                                ShareUtils.share(getActivity(), item.getUrl_title(), item.getInfo(), item.getUrl(), 1);
                            }

                        }
                    }
                });
                // 微信好友
                holder.setOnClickListener(R.id.wechat, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        //执行分享逻辑
                        if (UserBiz.hasLogin(mContext)) {
                            // Same login gate and share record as the moments button.
                            getPresenter().shareNumUs(item.getId());
                            if ("1".equals(item.getMarket_type())) {
                                CopyUtils.copyCode(getActivity(), item.getInfo(), false);
                                // This matches the moments branch except for the "2" argument.
                                OneKeyShareMarketDialog dialog = new OneKeyShareMarketDialog(getActivity(), "2",item.getImgs(),item.getItem_url());
                                dialog.show();
                            } else {
                                ShareUtils.share(getActivity(), item.getUrl_title(), item.getInfo(), item.getUrl(), 0);
                            }

                        }
                    }
                });
                // The image grid is set up for every row, image or link, and gets a new adapter on
                // each bind, so a recycled row shows only the current entry's images.
                RecyclerView image_list = holder.getView(R.id.image_list);
                RvUtil.solveNestQuestion(image_list);
                // Three columns, so for example 7 images fill three rows of 3, 3 and 1.
                image_list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                // The inner convert's item parameter is a single image String and shadows the
                // outer ListBean item, but only inside that inner convert.
                CommonAdapter<String> adapter = new CommonAdapter<String>(getActivity(), item.getImgs(), R.layout.item_image_select_gv) {
                    @Override
                    public void convert(ViewHolder holder, String item, int position) {
                        // The shared item_image_select_gv layout has a delete view, which this
                        // grid keeps hidden.
                        holder.setVisible(R.id.tv_delete_image, false);
                        holder.loadImage(getActivity(), item, R.id.image);
                    }

                };
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                        // Here item is again the outer ListBean, so the whole image list of the
                        // entry opens at the tapped position; tapping the second image passes
                        // position 1.
                        if (UserBiz.hasLogin(mContext)) {
                            // ShowLargerActivity.start takes an ArrayList, so the entry's images
                            // are added into a new one.
                            ArrayList<String> arrayList = new ArrayList<>();
                            arrayList.addAll(item.getImgs());
                            ShowLargerActivity.start(mContext, arrayList, position);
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


    /**
     * user_id is read from SPUtil on each call and falls back to "" when nothing is stored;
     * region_id and item_trade_id are sent as empty strings.
     */
    @Override
    public void requestData() {
        //area_id; user_id 登陆id；type 1 推荐  2营销；page 分页
        getPresenter().marketUs("20", (String) SPUtil.get("user_id", ""), "2", getPage(), "", "");
    }

    @Override
    public void OneKeyShareMarketSuc(OneKeyShareCommendBean bean) {
        // On a refresh the old rows are dropped first; otherwise the page is appended, so two
        // pages of 10 give 20 rows.
        if (isRefresh()) {
            mListBeans.clear();
        }
        mListBeans.addAll(bean.getInfo().getList());
        mCommonAdapter.notifyDataSetChanged();
        // successAfter receives the total row count after the append, not the size of the new
        // page.
        successAfter(mCommonAdapter.getItemCount());
    }

    /**
     * Share-record results are ignored, so nothing in the list changes after a share is recorded.
     */
    @Override
    public void OneKeyShareSuc() {

    }

    @Override
    public void showErrorMsg(String msg) {
        // mListBeans is not cleared on failure, so rows from earlier pages stay visible and their
        // count goes to failureAfter.
        showToastErr(msg);
        failureAfter(mCommonAdapter.getItemCount());
    }

    /**
     * Called on the main thread for each LoginSuccessEvent; it reloads through startRefresh, and
     * requestData then reads user_id from SPUtil again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        startRefresh();
    }
}
