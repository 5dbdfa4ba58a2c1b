/*
 * Finds three RecyclerViews and one LinearLayout in the fragment's root view and stores them in
 * its fields; unbind nulls the four fields again. There are no click listeners and no one-argument
 * constructor, so the fragment must pass its own inflated view as source.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class OneKeyShareCommendFragment_ViewBinding implements Unbinder {
  private OneKeyShareCommendFragment target;

  @UiThread
  public OneKeyShareCommendFragment_ViewBinding(OneKeyShareCommendFragment target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing id throws, leaving the later fields unset.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.area_rv = Utils.findRequiredViewAsType(source, R.id.area_rv, "field 'area_rv'", RecyclerView.class);
    target.trade_ll = Utils.findRequiredViewAsType(source, R.id.trade_ll, "field 'trade_ll'", LinearLayout.class);
    target.trade_rv = Utils.findRequiredViewAsType(source, R.id.trade_rv, "field 'trade_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyShareCommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.area_rv = null;
    target.trade_ll = null;
    target.trade_rv = null;
  }
}
