/*
 * Looks up the tab layout and pager of OneKeyShareFragment in its root view and assigns them to
 * the fragment's fields. unbind clears those fields again and can run only once.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class OneKeyShareFragment_ViewBinding implements Unbinder {
  private OneKeyShareFragment target;

  @UiThread
  public OneKeyShareFragment_ViewBinding(OneKeyShareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyShareFragment target = this.target;
    // target is nulled next, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
