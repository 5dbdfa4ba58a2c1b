/*
 * Wires PaySuccessActivity's look_order and back_home views to the activity's onClick and sets no
 * view fields on the activity. Each clicked view is kept here only so unbind can remove its
 * listener. unbind works once per binding and throws on a second call.
 */
package com.torvelio.naughtyoffspring.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View view2131296601;

  private View view2131296597;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // If look_order is missing from the layout, the quoted text appears in the thrown exception's
    // message.
    view = Utils.findRequiredView(source, R.id.look_order, "method 'onClick'");
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_home, "method 'onClick'");
    view2131296597 = view;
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
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners ends the views' references to the activity through the anonymous
    // classes.
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
  }
}
