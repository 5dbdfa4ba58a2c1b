/*
 * Connects an order detail screen's views to fields of OrderDetailActivity and routes seven
 * clickable views to its single onClick(View) method. The constructor looks up each view by id. It
 * fails with an exception naming the field if a view is missing or has the wrong type, and it
 * keeps its own reference to every clickable view. unbind() reverses this: it drops the activity
 * reference, nulls every bound field, then detaches each click listener through those kept
 * references. Construct once after the layout is in place and unbind once, since a second unbind
 * throws.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.tablayout.widget.MsgView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove its listener. phone_rl
   * and copy have no activity field, so these references are the only way back to them.
   */
  private View view2131296549;

  private View view2131296550;

  private View view2131296548;

  private View view2131296546;

  private View view2131296547;

  private View view2131296538;

  private View view2131296543;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused scratch variable that holds each clickable view between its lookup and its listener
    // registration.
    View view;
    target.status_name = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'status_name'", TextView.class);
    target.status_title = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'status_title'", TextView.class);
    target.goods_list = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goods_list'", RecyclerView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.discount_price = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // msg_1 to msg_5 are each both a MsgView field and a click source: the view is found once as a
    // plain View, cast to MsgView, then given the listener.
    view = Utils.findRequiredView(source, R.id.msg_1, "field 'msg_1' and method 'onClick'");
    target.msg_1 = Utils.castView(view, R.id.msg_1, "field 'msg_1'", MsgView.class);
    view2131296549 = view;
    // Each listener forwards the clicked view to target.onClick, so the activity must tell sources
    // apart by the view's id. The debouncing base drops further clicks on any debounced view until
    // its posted reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_2, "field 'msg_2' and method 'onClick'");
    target.msg_2 = Utils.castView(view, R.id.msg_2, "field 'msg_2'", MsgView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_3, "field 'msg_3' and method 'onClick'");
    target.msg_3 = Utils.castView(view, R.id.msg_3, "field 'msg_3'", MsgView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_4, "field 'msg_4' and method 'onClick'");
    target.msg_4 = Utils.castView(view, R.id.msg_4, "field 'msg_4'", MsgView.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_5, "field 'msg_5' and method 'onClick'");
    target.msg_5 = Utils.castView(view, R.id.msg_5, "field 'msg_5'", MsgView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.order_info = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'order_info'", RecyclerView.class);
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
    target.address_rl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'address_rl'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.freight_rl = Utils.findRequiredViewAsType(source, R.id.freight_rl, "field 'freight_rl'", RelativeLayout.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freight'", TextView.class);
    target.info_ll = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'info_ll'", LinearLayout.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // phone_rl and copy are bound for clicks only, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.phone_rl, "method 'onClick'");
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onClick'");
    view2131296543 = view;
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
    OrderDetailActivity target = this.target;
    // target is read and cleared before any other work, so a second call throws instead of
    // touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views after unbinding.
    target.status_name = null;
    target.status_title = null;
    target.goods_list = null;
    target.goods_price = null;
    target.discount_price = null;
    target.price = null;
    target.msg_1 = null;
    target.msg_2 = null;
    target.msg_3 = null;
    target.msg_4 = null;
    target.msg_5 = null;
    target.order_info = null;
    target.bottom_ll = null;
    target.address_rl = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.freight_rl = null;
    target.freight = null;
    target.info_ll = null;
    target.user_name = null;
    target.mobile = null;
    target.remark = null;

    // Listeners are removed through the binding's own references, because the activity fields
    // above are already null and two of these views never had one. Each anonymous listener holds
    // the activity, so a view left with its listener would keep the activity reachable.
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
  }
}
