/*
 * Routes clicks on PermissionActivity's act_permission_btn to its onClick. No view fields are set
 * on the activity, and the button is kept here only so unbind can detach its listener.
 */
package com.torvelio.naughtyoffspring.ui.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  private View view2131296602;

  @UiThread
  public PermissionActivity_ViewBinding(PermissionActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_permission_btn, "method 'onClick'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listener drops the view's link to the activity.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
