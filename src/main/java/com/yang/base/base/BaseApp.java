/*
 * Application class that sets up global defaults for SmartRefreshLayout in a static initializer,
 * which runs when the class loads and so before onCreate. Refresh layouts without their own header
 * or footer get these ones. onCreate stores the application as a static context and registers the
 * ActivityLifecycleManage singleton for screen lifecycle callbacks.
 */
package com.yang.base.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.animation.LinearInterpolator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yang.base.R;
import com.yang.base.swipeBack.ActivityLifecycleManage;

/**
 * <p>标题:BaseApp</p>
 * <p>功能:Application</p>
 */
public class BaseApp extends Application {

    //refreshLayout默认header,footer设置
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context mContext, RefreshLayout layout) {
                // Besides building the header, this creator configures the layout it is attached
                // to. It sets header and footer height to 50, the white and light-black colors,
                // and allows load-more even when the content does not fill the screen. It turns
                // off over-scroll bounce and content scrolling after a load, and gives a 250 ms
                // linear rebound. So footer-related settings also depend on this header creator
                // running.
                layout
                        .setHeaderHeight(50)//HeaderHeight的高度
                        .setFooterHeight(50)//FooterHeight的高度
                        .setPrimaryColorsId(R.color.white, R.color.light_black)
                        .setEnableLoadmoreWhenContentNotFull(true)  //是否在列表不满一页时候开启上拉加载功能
                        .setEnableScrollContentWhenLoaded(false)
                        .setEnableOverScrollBounce(false)//是否启用越界回弹
                        .setReboundDuration(250)
                        .setReboundInterpolator(new LinearInterpolator());
                // A Translate spinner style moves the header with the content. The last-update
                // time line is shown under the title with its own text size and margin.
                return new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.Translate)
                        .setDrawableArrowSize(16)//箭头大小
                        .setDrawableMarginRight(10)//图标距离标题
                        .setDrawableProgressSize(16)//圈大小
                        .setEnableLastTime(true)//是否开启显示更新时间
                        .setTextSizeTime(10f)        //显示时间文字大小
                        .setTextTimeMarginTop(2)     //显示时间距离标题
                        .setFinishDuration(400)//设置完成动画时长
                        .setTextSizeTitle(14f)
                        .setPrimaryColor(ContextCompat.getColor(mContext, R.color.white))
                        .setAccentColor(ContextCompat.getColor(mContext, R.color.light_black));
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context mContext, RefreshLayout layout) {

                // Styled like the header with the same sizes, finish duration and colors, but
                // without a last-update time line.
                return new ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Translate)
                        .setDrawableArrowSize(16)//箭头大小
                        .setDrawableMarginRight(10)//图标距离标题
                        .setDrawableProgressSize(16)//圈大小
                        .setFinishDuration(400)//设置完成动画时长
                        .setTextSizeTitle(14f)
                        .setPrimaryColor(ContextCompat.getColor(mContext, R.color.white))
                        .setAccentColor(ContextCompat.getColor(mContext, R.color.light_black));
            }
        });

    }

    /**
     * Null until onCreate runs, so getAppContext returns null before then.
     */
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the lifecycle callbacks are registered, so code run from those callbacks
        // can already use getAppContext.
        appContext = this;
        //注册Activity生命周期Callback
        registerActivityLifecycleCallbacks(ActivityLifecycleManage.getInstance());
    }

    /**
     * 获取当前上下文对象
     */
    public static Context getAppContext() {
        return appContext;
    }
}
