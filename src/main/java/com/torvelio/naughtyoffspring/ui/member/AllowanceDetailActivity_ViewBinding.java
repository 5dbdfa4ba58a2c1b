/*
 * Connects the RecyclerView with id allowance_detail_rv to AllowanceDetailActivity's field, and
 * clears that field again on unbind. The one-argument constructor searches the window's decor
 * view; the other looks the view up by id in the given source and requires it to exist as a
 * RecyclerView.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class AllowanceDetailActivity_ViewBinding implements Unbinder {
  private AllowanceDetailActivity target;

  @UiThread
  public AllowanceDetailActivity_ViewBinding(AllowanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllowanceDetailActivity_ViewBinding(AllowanceDetailActivity target, View source) {
    this.target = target;

    target.allowance_detail_rv = Utils.findRequiredViewAsType(source, R.id.allowance_detail_rv, "field 'allowance_detail_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllowanceDetailActivity target = this.target;
    // The target is nulled right after this check, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allowance_detail_rv = null;
  }
}
