/*
 * Binds FunctionFragment's RecyclerView from a given root view by id and clears it again. unbind
 * nulls the field and the stored fragment, so a second unbind throws IllegalStateException.
 */
package com.torvelio.naughtyoffspring.ui.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class FunctionFragment_ViewBinding implements Unbinder {
  private FunctionFragment target;

  @UiThread
  public FunctionFragment_ViewBinding(FunctionFragment target, View source) {
    this.target = target;

    // The root must already contain the view with id frg_function_rv, or the lookup fails with an
    // error naming the field.
    target.frg_function_rv = Utils.findRequiredViewAsType(source, R.id.frg_function_rv, "field 'frg_function_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_function_rv = null;
  }
}
