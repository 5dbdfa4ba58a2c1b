/*
 * Shows a two-column staggered grid of images fetched through TestPresenter, giving each item a
 * random height for a waterfall look. requestData asks the presenter for the current page and page
 * size. getWelfareSucc clears the list on a refresh, sets each new item's height, appends the
 * items, redraws the grid and passes the item count to successAfter. showErrorMsg shows a toast
 * and passes the count to failureAfter. A scroll listener pauses Glide requests while the list is
 * dragged or settling and resumes them when it stops.
 */
package com.torvelio.naughtyoffspring.ui.effect;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.effect.bean.WelfareBean;
import com.torvelio.naughtyoffspring.ui.effect.mvp.TestPresenter;
import com.torvelio.naughtyoffspring.ui.effect.mvp.TestView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.system.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

// ViewPager 控制是否预加载
@BindLayoutRes(R.layout.frg_viewpager)
public class ViewPagerFragment extends BaseFragment<TestPresenter> implements TestView {

    @BindView(R.id.mPullRefreshView)
    RecyclerView mPullRefreshView;

    private CommonAdapter<WelfareBean.ResultsBean> mRvAdapter;

    /**
     * The adapter holds this same list, so getWelfareSucc edits it in place and then only needs
     * notifyDataSetChanged.
     */
    List<WelfareBean.ResultsBean> listData;

    @Override
    public TestPresenter initPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void initView() {
        initRefresh();
        listData=new ArrayList<>();
        // Two vertical columns, each stacking items by their own heights, so the random heights
        // give uneven rows.
        mPullRefreshView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvAdapter = new CommonAdapter<WelfareBean.ResultsBean>(mContext, listData, R.layout.frg_viewpager_item) {
            @Override
            public void convert(ViewHolder mHolder, WelfareBean.ResultsBean item, int position) {
                ImageView imageView=mHolder.getView(R.id.frg_viewpager_item_image);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Uses the height stored on the item in getWelfareSucc, so an image keeps the same
                // height each time its holder is rebound.
                params.height = item.getHeight();
                imageView.setLayoutParams(params);
                mHolder.loadImage(mContext, item.getUrl(), R.id.frg_viewpager_item_image);
                mHolder.setText(R.id.frg_viewpager_item_title, "• 作者："+item.getWho());
            }
        };
        mPullRefreshView.setAdapter(mRvAdapter);
        mPullRefreshView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: //滑动停止
                        try {
                            // The null check skips Glide when no context is held, and the catch
                            // keeps any Glide error from escaping the scroll callback.
                            if (mContext != null) {
                                //Glide恢复加载图片
                                Glide.with(mContext).resumeRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: //手指滑动
                        try {
                            if (mContext != null) {
                                //Glide暂停加载图片
                                Glide.with(mContext).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING: //自动滑动
                        // Settling is handled like dragging, so new images start loading only once
                        // the list is fully at rest.
                        try {
                            if (mContext != null) {
                                //Glide暂停加载图片
                                Glide.with(mContext).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        //设置单条点击监听
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {

            }
        });
    }

    @Override
    public void requestData() {
        // Sets the base fragment's isFirst flag, then asks for the page given by getPage with
        // getPageSize items.
        isFirst=true;
        getPresenter().welfareIndexUs(getPage(), getPageSize());
    }

    @Override
    public void showErrorMsg(String msg) {
        // failureAfter receives the adapter's current size, which a failed request leaves
        // unchanged.
        showToast(msg);
        // 隐藏正在加载框
        failureAfter(mRvAdapter.getData().size());
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void getWelfareSucc(List<WelfareBean.ResultsBean> list) {
        // 清空数据源
        if (isRefresh()) listData.clear();
        // 设定随机高度，模拟瀑布流
        if (CheckUtil.isListNotEmpty(list)) {
            // One Random serves the whole batch. The height is a third of the screen width plus 0
            // to 399 pixels; for example, on a 1080-wide screen that is 360 + nextInt(400), so 360
            // to 759.
            Random random = new Random();
            for (int i = 0; i < list.size(); i++) {
                // 设置高度
                list.get(i).setHeight(ScreenUtil.getScreenWidth() / 3 + random.nextInt(400));
            }
        }
        // Items are appended after any clear, so a refresh replaces the list while a later page
        // extends it.
        listData.addAll(list);
        // A full redraw is used because a refresh both removes the old items and adds new ones.
        mRvAdapter.notifyDataSetChanged();
        // 隐藏正在加载框
        successAfter(mRvAdapter.getData().size());
    }
}
