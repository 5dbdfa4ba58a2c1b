/*
 * Looks up ten views of the order verify screen and stores them in OrderVerifyActivity fields;
 * these include a QR image, its code text and the surrounding qr_rl layout. No click handling is
 * wired here. unbind() nulls the same ten fields after clearing its own target.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class OrderVerifyActivity_ViewBinding implements Unbinder {
  private OrderVerifyActivity target;

  @UiThread
  public OrderVerifyActivity_ViewBinding(OrderVerifyActivity target) {
    // Searches from the window's decor view, so the content layout must already be attached, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderVerifyActivity_ViewBinding(OrderVerifyActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // given class. A layout mismatch therefore shows up at bind time rather than as a null later
    // on.
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.order_sn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);
    target.pay_time = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.verify_QRImage = Utils.findRequiredViewAsType(source, R.id.verify_QRImage, "field 'verify_QRImage'", ImageView.class);
    target.verify_code = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verify_code'", TextView.class);
    target.qr_rl = Utils.findRequiredViewAsType(source, R.id.qr_rl, "field 'qr_rl'", RelativeLayout.class);
    target.settle_price = Utils.findRequiredViewAsType(source, R.id.settle_price, "field 'settle_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVerifyActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_title = null;
    target.mobile = null;
    target.num = null;
    target.order_sn = null;
    target.pay_time = null;
    target.price = null;
    target.verify_QRImage = null;
    target.verify_code = null;
    target.qr_rl = null;
    target.settle_price = null;
  }
}
