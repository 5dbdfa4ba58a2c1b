/*
 * Attaches the refund request screen's ten views to OrderRefundActivity fields and wires two
 * click-only views, reason_return and commit, to its onClick(View). A lookup fails with an
 * exception naming the field when a view is absent or has another type. unbind() nulls the fields,
 * removes both listeners through references the binding keeps, and throws if called again.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class OrderRefundActivity_ViewBinding implements Unbinder {
  private OrderRefundActivity target;

  /**
   * Kept only for unbind: these two views have no activity field, so without these references
   * their listeners could not be removed.
   */
  private View view2131296558;

  private View view2131296425;

  @UiThread
  public OrderRefundActivity_ViewBinding(OrderRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRefundActivity_ViewBinding(final OrderRefundActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.option_title = Utils.findRequiredViewAsType(source, R.id.option_title, "field 'option_title'", TextView.class);
    target.refund_price = Utils.findRequiredViewAsType(source, R.id.refund_price, "field 'refund_price'", TextView.class);
    target.refund_info = Utils.findRequiredViewAsType(source, R.id.refund_info, "field 'refund_info'", TextView.class);
    target.reason_title = Utils.findRequiredViewAsType(source, R.id.reason_title, "field 'reason_title'", TextView.class);
    target.explosion = Utils.findRequiredViewAsType(source, R.id.explosion, "field 'explosion'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.image_gv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'image_gv'", GridView.class);
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
    // Click-only binding: the view is found but not stored on the activity. Both views route to
    // the same onClick, which must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.reason_return, "method 'onClick'");
    view2131296558 = view;
    // The debouncing base ignores a second tap that lands before its posted re-enable runs, so
    // such a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    view2131296425 = view;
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
    OrderRefundActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.option_title = null;
    target.refund_price = null;
    target.refund_info = null;
    target.reason_title = null;
    target.explosion = null;
    target.num = null;
    target.image_gv = null;
    target.content_et = null;

    // Each anonymous listener captures the activity, so removing it stops a view that outlives the
    // screen from holding the activity.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
