// Stand-in for SmartRefreshLayout 1.0.x: what SmartRefreshLayout asks of the view above its content.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {

    View getView();

    /**
     * colors[0] is the background, colors[1] the text.
     */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState state);

    /**
     * Shows the result; returns how long (ms) it stays before the header closes.
     */
    int onFinish(boolean success);
}
