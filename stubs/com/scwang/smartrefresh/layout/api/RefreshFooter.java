// Stand-in for SmartRefreshLayout 1.0.x: what SmartRefreshLayout asks of the view below its content.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    View getView();

    /**
     * colors[0] is the background, colors[1] the text.
     */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState state);

    /**
     * Shows the result; returns how long (ms) it stays before the footer closes.
     */
    int onFinish(boolean success);

    /**
     * true: there is nothing more to load, and the footer says so.
     */
    void setLoadmoreFinished(boolean finished);
}
