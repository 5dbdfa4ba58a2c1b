/*
 * Links the activity's TabLayout and ViewPager fields to the views with ids mTabLayout and
 * mViewPager. unbind clears the fields and detaches the binding.
 */
package com.torvelio.naughtyoffspring.ui.orderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class OnlineOrderListActivity_ViewBinding implements Unbinder {
    private OnlineOrderListActivity target;

    @UiThread
    public OnlineOrderListActivity_ViewBinding(OnlineOrderListActivity target) {
        // With this constructor, the window's decor view is the root searched for both ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineOrderListActivity_ViewBinding(OnlineOrderListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is absent or the view has the wrong
        // class.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OnlineOrderListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
