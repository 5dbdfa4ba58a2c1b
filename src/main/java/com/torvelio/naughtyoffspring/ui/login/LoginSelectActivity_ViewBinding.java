/*
 * Connects two buttons on the login-choice screen to the activity. The constructor finds each view
 * in the given root and attaches a debouncing listener that forwards the click to target.onClick.
 * unbind detaches both listeners and drops every reference. Both clicks reach the same onClick,
 * which must tell them apart by the view it receives.
 */
package com.torvelio.naughtyoffspring.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class LoginSelectActivity_ViewBinding implements Unbinder {
  private LoginSelectActivity target;

  private View view2131296506;

  private View view2131296507;

  @UiThread
  public LoginSelectActivity_ViewBinding(LoginSelectActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSelectActivity_ViewBinding(final LoginSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weixin_login, "method 'onClick'");
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClick'");
    view2131296507 = view;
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
    // A second unbind throws here instead of failing later on the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
  }
}
