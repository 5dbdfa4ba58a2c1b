/*
 * Looks up the CustomWebView for ProfitAboutActivity, stores it in the activity's field, and
 * clears that field again in unbind. The one-argument constructor searches from the window's decor
 * view, so it has to run after the content view is set, or the required lookup fails.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.CustomWebView;

public class ProfitAboutActivity_ViewBinding implements Unbinder {
  private ProfitAboutActivity target;

  @UiThread
  public ProfitAboutActivity_ViewBinding(ProfitAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitAboutActivity_ViewBinding(ProfitAboutActivity target, View source) {
    this.target = target;

    target.profit_about_web = Utils.findRequiredViewAsType(source, R.id.profit_about_web, "field 'profit_about_web'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitAboutActivity target = this.target;
    // Clearing target before the field makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profit_about_web = null;
  }
}
