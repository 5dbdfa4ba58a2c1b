/*
 * Binds the five views of OrderLogisticsActivity from a view hierarchy into its fields, and unbind
 * sets them back to null. Each binding can be unbound only once.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class OrderLogisticsActivity_ViewBinding implements Unbinder {
  private OrderLogisticsActivity target;

  @UiThread
  public OrderLogisticsActivity_ViewBinding(OrderLogisticsActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderLogisticsActivity_ViewBinding(OrderLogisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout mismatch shows up when the binding is created.
    target.item_info = Utils.findRequiredViewAsType(source, R.id.item_info, "field 'item_info'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.express_com = Utils.findRequiredViewAsType(source, R.id.express_com, "field 'express_com'", TextView.class);
    target.logisticCode = Utils.findRequiredViewAsType(source, R.id.logisticCode, "field 'logisticCode'", TextView.class);
    target.traces_rv = Utils.findRequiredViewAsType(source, R.id.traces_rv, "field 'traces_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the check above and
    // throws.
    this.target = null;

    target.item_info = null;
    target.state = null;
    target.express_com = null;
    target.logisticCode = null;
    target.traces_rv = null;
  }
}
