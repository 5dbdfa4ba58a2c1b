/*
 * Holds a list of items and reports its size, treating a null list as empty. Subclasses build one
 * view per position.
 */
package com.torvelio.naughtyoffspring.widget;

import android.view.View;

import java.util.List;

/**
 * Supplies AutoFlowLayout with one view per item.
 */
public abstract class FlowAdapter<T> {

    private List<T> mList;

    public FlowAdapter(List<T> list) {
        this.mList = list;
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public abstract View getView(int position);
}
