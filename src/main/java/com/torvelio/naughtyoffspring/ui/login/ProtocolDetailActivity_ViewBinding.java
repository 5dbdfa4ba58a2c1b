/*
 * Binds ProtocolDetailActivity's protocol_web field and clears it on unbind. The one-argument
 * constructor searches the window's decor view. The two-argument one looks up R.id.protocol_web in
 * the given view, and the lookup fails if the view is missing or has another type.
 */
package com.torvelio.naughtyoffspring.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.CustomWebView;

public class ProtocolDetailActivity_ViewBinding implements Unbinder {
  private ProtocolDetailActivity target;

  @UiThread
  public ProtocolDetailActivity_ViewBinding(ProtocolDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolDetailActivity_ViewBinding(ProtocolDetailActivity target, View source) {
    this.target = target;

    target.protocol_web = Utils.findRequiredViewAsType(source, R.id.protocol_web, "field 'protocol_web'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the activity's reference to the web view.
    target.protocol_web = null;
  }
}
