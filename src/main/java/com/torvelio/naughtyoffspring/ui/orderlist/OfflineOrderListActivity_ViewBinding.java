/*
 * Fills OfflineOrderListActivity's mTabLayout and mViewPager from its layout with
 * findRequiredViewAsType, and unbind sets both fields back to null.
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

public class OfflineOrderListActivity_ViewBinding implements Unbinder {
  private OfflineOrderListActivity target;

  @UiThread
  public OfflineOrderListActivity_ViewBinding(OfflineOrderListActivity target) {
    // When no root view is given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineOrderListActivity_ViewBinding(OfflineOrderListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineOrderListActivity target = this.target;
    // unbind may run only once; a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
