package com.yang.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yang.base.R;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutResUtil;
import com.yang.base.base.delegate.DelegateImpl;
import com.yang.base.base.delegate.IDelegatePublic;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.eventbus.EventBusUtil;

/**
 * <p>标题:Fragment基类</p>
 * <p>功能:和BaseActivity一样的布局、Presenter、刷新分页、Toast、加载框,外加懒加载</p>
 * 懒加载: requestData runs the first time the view exists while the fragment is shown to the user,
 * so a page that a ViewPager builds in advance asks for nothing until it is shown.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected Context mContext;
    private P mPresenter;
    private Unbinder mUnbinder;
    private View mRootView;

    //空布局
    private RelativeLayout mPullEmptyLayout;//空布局
    private TextView mPullEmptyTv;//空提示文字
    private ImageView mPullEmptyImg;//空图标
    //下拉刷新
    protected RefreshLayout mRefreshLayout;

    /**
     * true once the first load has been asked for; a subclass may set it itself in requestData.
     */
    protected boolean isFirst;
    private boolean isViewCreated;

    IDelegatePublic iDelegate = new DelegateImpl();

    /**
     * Same rules as BaseActivity: page goes up before a load-more request and back down in
     * failureAfter.
     */
    private int loadType = 1;//什么时候刷新,1刷新,2加载更多
    private int pageSize = 10;//每页加载数据的条数
    private int page = 1;//加载页数
    private int dataLength = 0;//数据长度

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(BindLayoutResUtil.getLayoutId(this), container, false);
    }

    /**
     * Like BaseActivity.onCreate: ButterKnife, then the presenter, initView, and EventBus last.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view;
        //注册ButterKnife
        mUnbinder = ButterKnife.bind(this, view);
        //初始化Presenter
        mPresenter = initPresenter();
        //初始化布局
        initView();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.register(this);
        }
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        if (isViewCreated && getUserVisibleHint() && !isFirst) {
            isFirst = true;
            //请求数据
            requestData();
        }
    }

    /**
     * 初始化Presenter
     */
    public abstract P initPresenter();

    /**
     * 初始化布局
     */
    public abstract void initView();

    /**
     * 加载数据
     */
    public abstract void requestData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A ViewPager may destroy the view of a page far from the shown one and build it again
        // later: the new view starts from page 1 and loads again when shown.
        isViewCreated = false;
        isFirst = false;
        loadType = 1;
        page = 1;
        dataLength = 0;
        //注销ButterKnife
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        //销毁Presenter
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        //Dialog销毁
        dismissLoadingDialog();
        //移除Handler
        iDelegate.clearHandler();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * 从initPresenter方法中返回对应的Presenter实例
     */
    public P getPresenter() {
        if (mPresenter == null) {
            throw new NullPointerException("抽象方法(initPresenter)的实现中，未初始化 Presenter");
        }
        return mPresenter;
    }

    /**
     * 跳转到对应的Activity
     */
    public void gotoActivity(Class<? extends Activity> clz, @Nullable Bundle config) {
        iDelegate.gotoActivity(getActivity(), clz, config);
    }

    public void gotoActivity(Class<? extends Activity> clz) {
        iDelegate.gotoActivity(getActivity(), clz);
    }

    /**
     * 什么都不处理的Toast
     */
    public void showToast(String message) {
        iDelegate.showToast(message);
    }

    /**
     * 失败的Toast
     */
    public void showToastErr(String message) {
        iDelegate.showToast(message);
    }

    /**
     * 弹出一个加载中的dialog
     */
    public void showLoadingDialog() {
        iDelegate.showLoadingDialog(getActivity());
    }

    /**
     * 移除加载中的dialog
     */
    public void dismissLoadingDialog() {
        iDelegate.dismissLoadingDialog();
    }

    //***********************刷新Start*************************/
    public String getPageSize() {
        return String.valueOf(pageSize);
    }

    public String getPage() {
        return String.valueOf(page);
    }

    public boolean isRefresh() {
        return loadType == 1;
    }

    public void startRefresh() {
        loadType = 1;
        page = 1;
        requestData();
    }

    public void startLoadMore() {
        loadType = 2;
        page++;
        requestData();
    }

    /**
     * 下拉刷新初始化; the layout must contain mPullRefreshLayout, the empty views are optional.
     */
    public void initRefresh() {
        mRefreshLayout = (RefreshLayout) mRootView.findViewById(R.id.mPullRefreshLayout);
        mPullEmptyLayout = (RelativeLayout) mRootView.findViewById(R.id.mPullEmptyLayout);
        mPullEmptyTv = (TextView) mRootView.findViewById(R.id.mPullEmptyTv);
        mPullEmptyImg = (ImageView) mRootView.findViewById(R.id.mPullEmptyImg);
        //设置下拉刷新
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout mRefreshLayout) {
                startLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout mRefreshLayout) {
                startRefresh();
            }
        });
    }

    /**
     * 接口请求成功之后的列表处理; newLength is the total item count after this response.
     */
    public void successAfter(int newLength) {
        if (mRefreshLayout != null) {
            if (loadType == 2) {
                mRefreshLayout.finishLoadmore(0, true);
            } else {
                mRefreshLayout.finishRefresh(0, true);
                dataLength = 0;
            }
            // Loading more stops when fewer than pageSize new items arrived.
            if (newLength - dataLength < pageSize || newLength < pageSize) {
                mRefreshLayout.setLoadmoreFinished(true);
            } else {
                mRefreshLayout.setLoadmoreFinished(false);
            }
        }
        dataLength = newLength;
        setEmpty();
    }

    /**
     * 接口请求失败之后的列表处理
     */
    public void failureAfter(int newLength) {
        if (mRefreshLayout != null) {
            if (loadType == 2) {
                mRefreshLayout.finishLoadmore(0, false);
                page--;
            } else {
                mRefreshLayout.finishRefresh(0, false);
            }
        }
        dataLength = newLength;
        setEmpty();
    }

    private void setEmpty() {
        if (mPullEmptyLayout != null) {
            if (dataLength > 0) {
                mPullEmptyLayout.setVisibility(View.GONE);
            } else {
                mPullEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置空白布局图片文字
     */
    protected void setEmptyLayout(@DrawableRes int source, CharSequence text) {
        if (mPullEmptyImg != null) {
            mPullEmptyImg.setBackgroundResource(source);
        }
        if (mPullEmptyTv != null) {
            mPullEmptyTv.setText(text);
        }
    }
    //***********************刷新End*************************/
}
