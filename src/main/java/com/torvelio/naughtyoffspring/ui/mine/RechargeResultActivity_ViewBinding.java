/*
 * Binds RechargeResultActivity's icon ImageView and info TextView, and forwards taps on back_home
 * and back_balance to the activity's one onClick method. The two clicked views are held here, not
 * in the activity, so that unbind can clear their listeners.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class RechargeResultActivity_ViewBinding implements Unbinder {
  private RechargeResultActivity target;

  private View view2131296597;

  private View view2131296615;

  @UiThread
  public RechargeResultActivity_ViewBinding(RechargeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeResultActivity_ViewBinding(final RechargeResultActivity target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_home, "method 'onClick'");
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_balance, "method 'onClick'");
    view2131296615 = view;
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
    RechargeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.icon = null;
    target.info = null;

    // Removing the listener matters because each anonymous listener holds the activity through
    // target; without this the views would keep the activity reachable after unbind.
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
  }
}
