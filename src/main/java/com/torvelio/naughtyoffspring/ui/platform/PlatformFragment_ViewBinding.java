/*
 * Binds PlatformFragment's frg_platform_rv to the RecyclerView of the same id in the source view
 * and releases it on unbind.
 */
package com.torvelio.naughtyoffspring.ui.platform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class PlatformFragment_ViewBinding implements Unbinder {
  private PlatformFragment target;

  @UiThread
  public PlatformFragment_ViewBinding(PlatformFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id, so the field is never left null by
    // binding.
    target.frg_platform_rv = Utils.findRequiredViewAsType(source, R.id.frg_platform_rv, "field 'frg_platform_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared here, a second unbind throws.
    this.target = null;

    target.frg_platform_rv = null;
  }
}
