/*
 * Binds the two list views of CommonAdapterActivity by id and clears them again. A constructor
 * looks up each view under a root and assigns it to the activity's field. unbind nulls those
 * fields and the held activity, after which a second unbind throws IllegalStateException.
 */
package com.torvelio.naughtyoffspring.ui.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class CommonAdapterActivity_ViewBinding implements Unbinder {
  private CommonAdapterActivity target;

  @UiThread
  public CommonAdapterActivity_ViewBinding(CommonAdapterActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonAdapterActivity_ViewBinding(CommonAdapterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type.
    target.act_common_adapter_lv = Utils.findRequiredViewAsType(source, R.id.act_common_adapter_lv, "field 'act_common_adapter_lv'", ListView.class);
    target.act_common_adapter_rv = Utils.findRequiredViewAsType(source, R.id.act_common_adapter_rv, "field 'act_common_adapter_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAdapterActivity target = this.target;
    // The null check detects a repeat call, because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_common_adapter_lv = null;
    target.act_common_adapter_rv = null;
  }
}
