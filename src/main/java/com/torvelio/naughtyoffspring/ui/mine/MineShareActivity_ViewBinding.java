/*
 * Connects MineShareActivity to its layout with Butter Knife: the constructor stores the
 * CustomWebView under info and routes taps on the share view to the activity's onClick, and unbind
 * later undoes both. The activity must keep this binding and call unbind once, since a second call
 * throws.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.CustomWebView;

public class MineShareActivity_ViewBinding implements Unbinder {
  private MineShareActivity target;

  private View view2131296519;

  @UiThread
  public MineShareActivity_ViewBinding(MineShareActivity target) {
    // The one-argument form searches the window's decor view, so it works only after the activity
    // has set its content view; before that the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineShareActivity_ViewBinding(final MineShareActivity target, View source) {
    this.target = target;

    View view;
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", CustomWebView.class);
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    view2131296519 = view;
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
    MineShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;

    view2131296519.setOnClickListener(null);
    view2131296519 = null;
  }
}
