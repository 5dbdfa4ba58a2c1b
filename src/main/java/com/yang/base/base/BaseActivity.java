/*
 * Base screen with a presenter type parameter. onCreate fixes the setup order: a window with no
 * title, portrait orientation, the layout (from BindLayoutRes or setLayoutId), ButterKnife
 * binding, the status bar, then initPresenter, initView and requestData, and finally event-bus
 * registration. onDestroy undoes these steps. Toasts, dialogs, navigation and handlers are
 * forwarded to a DelegateImpl. Paged lists share the fields page, loadType and dataLength.
 * startRefresh and startLoadMore set them and call requestData, which reads getPage and
 * getPageSize. The subclass must then report the result through successAfter or failureAfter so
 * the refresh footer and the empty layout stay in step.
 */
package com.yang.base.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yang.base.R;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.annotation.BindLayoutResUtil;
import com.yang.base.base.delegate.DelegateImpl;
import com.yang.base.base.delegate.IDelegatePublic;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.widget.StatusBarView;

/**
 * <p>标题:Activity基类</p>
 * <p>功能:状态栏、返回键、部分Activity需要的公共方法等</p>
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected Context mContext;
    private P mPresenter;

    private Unbinder mUnbinder;
    private ImmersionBar mStatusBar;

    //标题栏
    protected LinearLayout title_bar;//标题栏
    protected StatusBarView title_bar_status_bar;///标题栏占位
    protected ImageView title_bar_back;//返回按钮
    protected TextView title_bar_title;//标题文字
    protected ImageView title_bar_right_img;//右侧按钮图标
    protected TextView title_bar_right_tv;//右侧按钮文字

    //空布局
    protected RelativeLayout mPullEmptyLayout;//空布局
    private TextView mPullEmptyTv;//空提示文字
    private ImageView mPullEmptyImg;//空图标
    //下拉刷新
    protected RefreshLayout mRefreshLayout;

    /**
     * 实现 IDelegatePublic --这样就不用在类里面写重复的方法了
     */
    IDelegatePublic iDelegate = new DelegateImpl();

    /**
     * Only startRefresh (1) and startLoadMore (2) change this. successAfter and failureAfter
     * branch on it.
     */
    private int loadType = 1;//什么时候刷新,1刷新,2加载更多
    private int pageSize = 10;//每页加载数据的条数
    /**
     * Counts from 1. startLoadMore raises it before the request, and a failed load-more lowers it
     * back.
     */
    private int page = 1;//加载页数
    /**
     * The total item count the caller last reported. It drives the empty layout and the
     * end-of-data check.
     */
    private int dataLength = 0;//数据长度


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //把mContext赋值
        mContext = this;
        //隐藏标题栏
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //强制竖屏
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Content is set only after the no-title request, which Android requires to come before
        // setContentView. It must also come before ButterKnife.bind, which looks up views in that
        // content. The annotation wins over setLayoutId.
        if (this.getClass().isAnnotationPresent(BindLayoutRes.class)) {
            Log.e("isAnnotationPresent+", "" + this.getClass().isAnnotationPresent(BindLayoutRes.class));
            super.setContentView(BindLayoutResUtil.getLayoutId(this));
        } else {
            // The default does nothing, so a subclass without BindLayoutRes must call
            // setContentView in its override.
            setLayoutId();
        }
        //注册ButterKnife
        mUnbinder = ButterKnife.bind(this);
        //注册状态栏
        mStatusBar = ImmersionBar.with(this);
        //默认状态栏字体为深色
        mStatusBar.statusBarDarkFont(true, 0.2f).keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();


        //初始化Presenter
        mPresenter = initPresenter();
        //初始化布局
        initView();
        //请求数据
        requestData();
        // Registration happens after requestData. onDestroy unregisters under the same annotation
        // check, which keeps the two paired.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.register(this);
        }
    }

    /**
     * 设置Activity默认布局文件(xml)id
     */
    protected void setLayoutId() {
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
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //把Context置空
        mContext = null;
        //状态销毁
        if (mStatusBar != null) {
            mStatusBar.destroy();
            mStatusBar = null;
        }
        //注销ButterKnife
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        //销毁Presenter
        if (mPresenter != null) {
            // The presenter is told to tear down after ButterKnife is unbound. The loading dialog
            // and delegate handlers are cleared after that.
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

    /**
     * 从initPresenter方法中返回对应的Presenter实例
     */
    public P getPresenter() {
        // Throws if initPresenter returned null, or if this is called before onCreate has assigned
        // the presenter, for example from inside initPresenter.
        if (mPresenter == null) {
            throw new NullPointerException("抽象方法(initPresenter)的实现中，未初始化 Presenter");
        }
        return mPresenter;
    }


    public Handler getHandler(Handler.Callback callback) {
        return iDelegate.getHandler(callback);
    }

    /**
     * 跳转到对应的Activity
     */
    public void gotoActivity(Class<? extends Activity> clz, @Nullable Bundle config, int requestCode) {
        iDelegate.gotoActivity(this, clz, config, requestCode);
    }

    public void gotoActivity(Class<? extends Activity> clz, @Nullable Bundle config) {
        iDelegate.gotoActivity(this, clz, config);
    }

    public void gotoActivity(Class<? extends Activity> clz, int requestCode) {
        iDelegate.gotoActivity(this, clz, requestCode);
    }

    public void gotoActivity(Class<? extends Activity> clz) {
        iDelegate.gotoActivity(this, clz);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing animation applies to this exit. The title bar's
        // back button also goes through here.
        overridePendingTransition(R.anim.act_enter_left, R.anim.act_exit_right);
    }

    /**
     * 什么都不处理的Toast
     */
    public void showToast(@StringRes int strRes) {
        // Resolves the string and then goes through the same delegate path as the String overload.
        showToast(super.getString(strRes));
    }

    /**
     * 什么都不处理的Toast
     */
    public void showToast(String message) {
        iDelegate.showToast(message);
    }

    /**
     * 成功的Toast
     */
    public void showToastSuc(String message) {
        // The success and error variants below make the same delegate call as showToast, so all
        // three look the same.
        iDelegate.showToast(message);
    }

    /**
     * 失败的Toast
     */
    public void showToastErr(String message) {
        iDelegate.showToast(message);
    }

    /**
     * 适配软键盘
     * 和重写windowSoftInputMode一样效果
     * android:windowSoftInputMode  --获取焦点时状态adjustResize--界面需要滚动收起软键盘
     */
    protected void softKeyboardAdaptive() {
        // mStatusBar is null before onCreate sets it and after onDestroy. In that case the same
        // soft-input flags are applied straight to the window.
        if (mStatusBar != null) {
            mStatusBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * 判断传入的参数是否为空,不为空执行下一步
     * true 数据为空  false 数据不为空
     */
    protected boolean checkDataNull(Object object) {
        // On null it shows a toast and finishes the screen. A caller that gets true should return
        // rather than keep using the value.
        if (object == null) {
            showToast("数据错误");
            finish();
            return true;
        }
        return false;
    }


    /**
     * 设置顶部标题样式
     */
    protected void setTitleBar(String title) {
        // Views are looked up on every call. An id missing from the layout leaves its field null,
        // and the checks below allow for that.
        title_bar = (LinearLayout) findViewById(R.id.title_bar);
        title_bar_status_bar = (StatusBarView) findViewById(R.id.title_bar_status_bar);
        title_bar_back = (ImageView) findViewById(R.id.title_bar_back);
        title_bar_title = (TextView) findViewById(R.id.title_bar_title);
        title_bar_right_img = (ImageView) findViewById(R.id.title_bar_right_img);
        title_bar_right_tv = (TextView) findViewById(R.id.title_bar_right_tv);
        if (title_bar_back != null) {
            //标题栏返回按钮
            title_bar_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        //设置标题名称
        setTitleBarTitle(title);
    }

    /**
     * 设置标题名称
     */
    protected void setTitleBarTitle(String title) {
        // An empty or null title leaves the current text unchanged.
        if (title_bar_title != null && CheckUtil.isNotEmpty(title)) {
            title_bar_title.setText(title);
        }
    }

    /**
     * 设置状态栏字体为白色
     */
    protected void statusBarFontWhite() {
        // There is no null check, so call this and statusBarFontBlack only between onCreate and
        // onDestroy.
        mStatusBar.statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white) //修改flyme Bar字体颜色
                .init();
    }

    /**
     * 设置状态栏字体为黑色  //默认状态栏
     */
    protected void statusBarFontBlack() {
        //设置状态栏字体为默认黑色
        mStatusBar.statusBarDarkFont(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.black) //修改flyme Bar字体颜色
                .init();

    }

    /**
     * 弹出一个加载中的dialog
     */
    public void showLoadingDialog(String msg) {
        iDelegate.showLoadingDialog(this, msg);
    }

    /**
     * 弹出一个加载中的dialog
     */
    public void showLoadingDialog() {
        iDelegate.showLoadingDialog(this);
    }

    /**
     * 移除加载中的dialog
     */
    public void dismissLoadingDialog() {
        iDelegate.dismissLoadingDialog();
    }

    //***********************刷新Start*************************/
    public String getPageSize() {
        // The page size and page are handed out as strings. Their numeric values stay in the int
        // fields.
        return String.valueOf(pageSize);
    }

    public String getPage() {
        return String.valueOf(page);
    }

    public boolean isRefresh() {
        return loadType == 1;
    }

    /**
     * Resets to page 1 and calls requestData right away. Reporting back through successAfter
     * resets dataLength.
     */
    public void startRefresh() {
        loadType = 1;
        page = 1;
        requestData();
    }

    /**
     * The page is raised before requestData reads it. failureAfter undoes this when the load-more
     * fails.
     */
    public void startLoadMore() {
        loadType = 2;
        page++;
        requestData();
    }


    /**
     * 下拉刷新初始化
     */
    public void initRefresh() {
        // mPullRefreshLayout must be in the current content, because the listener is attached to
        // it without a null check. Call this after the layout is set. The empty-layout views may
        // be missing.
        mRefreshLayout = (RefreshLayout) findViewById(R.id.mPullRefreshLayout);
        mPullEmptyLayout = (RelativeLayout) findViewById(R.id.mPullEmptyLayout);
        mPullEmptyTv = (TextView) findViewById(R.id.mPullEmptyTv);
        mPullEmptyImg = (ImageView) findViewById(R.id.mPullEmptyImg);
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
     * 接口请求成功之后的列表处理
     * 接口请求失败需要调用failureAfter方法
     */
    public void successAfter(int newLength) {
        // newLength is the total list size after the result is merged. With pageSize 10: a refresh
        // returning 10 gives 10-0=10, so more can load. A later load-more total of 17 gives
        // 17-10=7<10, so the footer is marked finished. A total of 20 gives 10, so loading stays
        // open.
        if (mRefreshLayout != null) {
            if (loadType == 2) {
                mRefreshLayout.finishLoadmore(0, true);
            } else {
                mRefreshLayout.finishRefresh(0, true);
                // Reset on refresh so that the difference below counts the whole refreshed list.
                dataLength = 0;
            }
            if (newLength - dataLength < pageSize || newLength < pageSize) {
                mRefreshLayout.setLoadmoreFinished(true);
            } else {
                mRefreshLayout.setLoadmoreFinished(false);
            }
        }
        // Updated even without a refresh layout, so setEmpty still reflects the reported count.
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
                // Undoes the increment from startLoadMore, so the next load-more asks for the same
                // page again.
                page--;
            } else {
                mRefreshLayout.finishRefresh(0, false);
            }
        }
        // The caller's count is taken as is. Passing the existing list size keeps the empty layout
        // as it was.
        dataLength = newLength;
        setEmpty();
    }

    private void setEmpty() {
        if (mPullEmptyLayout != null) {
            // Visibility follows only dataLength. A count of zero shows the empty layout.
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
        // Sets the background resource, not the image source. Both views are null until
        // initRefresh finds them.
        if (mPullEmptyImg != null) {
            mPullEmptyImg.setBackgroundResource(source);
        }
        if (mPullEmptyTv != null) {
            mPullEmptyTv.setText(text);
        }
    }

    /**
     * 设置空白布局图片文字
     */
    protected void setEmptyLayout(@DrawableRes int source, @StringRes int text) {
        // Resolves the string resource and reuses the CharSequence overload.
        setEmptyLayout(source, super.getText(text));
    }


    //***********************刷新End*************************/
}
