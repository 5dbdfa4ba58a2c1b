/*
 * Binds SetMealListActivity's head and foot images and its RecyclerView, with no click handling,
 * and clears the three fields on unbind.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class SetMealListActivity_ViewBinding implements Unbinder {
  private SetMealListActivity target;

  @UiThread
  public SetMealListActivity_ViewBinding(SetMealListActivity target) {
    // Delegates with the window's decor view as the lookup root, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMealListActivity_ViewBinding(SetMealListActivity target, View source) {
    this.target = target;

    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.foot_iv = Utils.findRequiredViewAsType(source, R.id.foot_iv, "field 'foot_iv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMealListActivity target = this.target;
    // Guards against a second unbind: the first call set target to null, so this throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.foot_iv = null;
    target.mRecyclerView = null;
  }
}
