// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry here serves:
// the layout interface, with the members the app and its base library call.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;
import android.view.animation.Interpolator;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * SmartRefreshLayout's own RefreshLayout also declares methods absent here, such as autoRefresh
 * and a finishRefresh that takes no arguments.
 */
public interface RefreshLayout {

    RefreshLayout setHeaderHeight(float dp);

    RefreshLayout setFooterHeight(float dp);

    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorIds);

    RefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean enable);

    RefreshLayout setEnableOverScrollBounce(boolean enable);

    RefreshLayout setReboundDuration(int duration);

    RefreshLayout setReboundInterpolator(Interpolator interpolator);

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);

    RefreshLayout finishRefresh(int delayed, boolean success);

    RefreshLayout finishLoadmore(int delayed, boolean success);

    RefreshLayout setLoadmoreFinished(boolean finished);
}
