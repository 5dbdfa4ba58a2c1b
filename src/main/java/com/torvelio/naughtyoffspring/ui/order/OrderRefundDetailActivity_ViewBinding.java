/*
 * Binds the refund detail screen's views to the activity's fields and sends clicks on three
 * controls to its single onClick, then undoes all of it in unbind. The one-argument constructor
 * searches under the window's decor view, and the two-argument constructor does the work for any
 * root view. The three clicked views are also kept in this object's fields so that unbind can
 * detach their listeners. If a required view is absent, the ButterKnife lookup throws during
 * construction. A second call to unbind throws IllegalStateException.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.lzy.ninegrid.NineGridView;
import com.yang.base.widget.tablayout.widget.MsgView;

public class OrderRefundDetailActivity_ViewBinding implements Unbinder {
  private OrderRefundDetailActivity target;

  /**
   * Held only so unbind can remove its click listener. The same holds for shipBtnView and
   * customerPhoneView.
   */
  private View cancelBtnView;

  private View shipBtnView;

  private View customerPhoneView;

  @UiThread
  public OrderRefundDetailActivity_ViewBinding(OrderRefundDetailActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRefundDetailActivity_ViewBinding(final OrderRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.long_title = Utils.findRequiredViewAsType(source, R.id.long_title, "field 'long_title'", TextView.class);
    target.desc_arr = Utils.findRequiredViewAsType(source, R.id.desc_arr, "field 'desc_arr'", RecyclerView.class);
    // The same looked-up view becomes the cancel_btn field, after a cast to MsgView, and also the
    // click target.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn' and method 'onClick'");
    target.cancel_btn = Utils.castView(view, R.id.cancel_btn, "field 'cancel_btn'", MsgView.class);
    cancelBtnView = view;
    // All three listeners forward to the same target.onClick, which tells the buttons apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ship_btn, "field 'ship_btn' and method 'onClick'");
    target.ship_btn = Utils.castView(view, R.id.ship_btn, "field 'ship_btn'", MsgView.class);
    shipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goods_image = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goods_image'", ImageView.class);
    target.goods_title = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goods_title'", TextView.class);
    target.option_title = Utils.findRequiredViewAsType(source, R.id.option_title, "field 'option_title'", TextView.class);
    target.refund_info = Utils.findRequiredViewAsType(source, R.id.refund_info, "field 'refund_info'", RecyclerView.class);
    target.refund_content = Utils.findRequiredViewAsType(source, R.id.refund_content, "field 'refund_content'", TextView.class);
    target.refund_images = Utils.findRequiredViewAsType(source, R.id.refund_images, "field 'refund_images'", NineGridView.class);
    // customer_phone is only a click source and gets no field on the target.
    view = Utils.findRequiredView(source, R.id.customer_phone, "method 'onClick'");
    customerPhoneView = view;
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
    OrderRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind fail at the check above.
    this.target = null;

    target.title = null;
    target.desc = null;
    target.long_title = null;
    target.desc_arr = null;
    target.cancel_btn = null;
    target.ship_btn = null;
    target.goods_image = null;
    target.goods_title = null;
    target.option_title = null;
    target.refund_info = null;
    target.refund_content = null;
    target.refund_images = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners, which
    // reference target.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    shipBtnView.setOnClickListener(null);
    shipBtnView = null;
    customerPhoneView.setOnClickListener(null);
    customerPhoneView = null;
  }
}
