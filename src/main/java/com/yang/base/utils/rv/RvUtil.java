/*
 * Gathers RecyclerView helpers: one tunes a list nested inside another scroller, and two return
 * ready layout managers for the caller to pass to setLayoutManager.
 */
package com.yang.base.utils.rv;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 描述：RecyclerView相关的工具类
 */

public final class RvUtil {

    private RvUtil() {
    }


    /**
     * 解决RecyclerView嵌套问题
     */
    public static void solveNestQuestion(RecyclerView rv) {
        rv.setNestedScrollingEnabled(false);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // re-measuring itself.
        rv.setHasFixedSize(true);
        rv.setFocusable(false);
    }

    /**
     * 获取RecyclerView的列表形式的样式
     */
    public static LinearLayoutManager getListMode(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * 获取RecyclerView的网格形式
     *
     * @param spanCount 每行显示的条目个数
     */
    public static LinearLayoutManager getGridMode(Context context, int spanCount) {
        // Typed as LinearLayoutManager, its supertype, so grid-specific setters need a cast.
        return new GridLayoutManager(context, spanCount);
    }
}
