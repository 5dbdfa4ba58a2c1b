/*
 * Binds the refund shipping form: express_name and order_sn as TextViews and express_sn as an
 * EditText. It also wires confirm and express_select as click-only views, and both call
 * OrderRefundExpressActivity.onClick(View). unbind() clears the three fields and the two
 * listeners, and a second call throws.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class OrderRefundExpressActivity_ViewBinding implements Unbinder {
  private OrderRefundExpressActivity target;

  /**
   * References to the two click-only views, held so that unbind can detach their listeners, since
   * the activity has no fields for them.
   */
  private View view2131296431;

  private View view2131296575;

  @UiThread
  public OrderRefundExpressActivity_ViewBinding(OrderRefundExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRefundExpressActivity_ViewBinding(final OrderRefundExpressActivity target,
      View source) {
    this.target = target;

    View view;
    target.express_name = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'express_name'", TextView.class);
    target.express_sn = Utils.findRequiredViewAsType(source, R.id.express_sn, "field 'express_sn'", EditText.class);
    target.order_sn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);
    // Both clicks go to one handler, so onClick must branch on the view's id.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.express_select, "method 'onClick'");
    view2131296575 = view;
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
    OrderRefundExpressActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.express_name = null;
    target.express_sn = null;
    target.order_sn = null;

    // Detaching the listeners releases the activity that each anonymous listener captures.
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
  }
}
