/*
 * Binds the order preview screen of OrdersCreateActivity. It sets eighteen view fields covering
 * the address block, goods list, freight, coupon, totals, remark, and the name and phone inputs.
 * Clicks on address_rl, commit and coupon are routed to the activity's single onClick. Lookups run
 * against one root in the order listed and stop at the first missing or mistyped view. The three
 * view fields kept here exist only so unbind can remove those listeners, and unbind may run once.
 */
package com.torvelio.naughtyoffspring.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class OrdersCreateActivity_ViewBinding implements Unbinder {
  private OrdersCreateActivity target;

  private View view2131296421;

  private View view2131296425;

  private View view2131296590;

  @UiThread
  public OrdersCreateActivity_ViewBinding(OrdersCreateActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersCreateActivity_ViewBinding(final OrdersCreateActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup checks that the id exists and that the view has the named class, throwing
    // IllegalStateException with the quoted field name otherwise.
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", RelativeLayout.class);
    target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
    target.receiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.goods_rv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goods_rv'", RecyclerView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freight'", TextView.class);
    target.coupon_tv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.total_price_buttom = Utils.findRequiredViewAsType(source, R.id.total_price_buttom, "field 'total_price_buttom'", TextView.class);
    // remark_et, name and phone are bound as EditText inputs, while receiver, mobile, address and
    // the price and count fields are TextView displays.
    target.remark_et = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remark_et'", EditText.class);
    target.name_ll = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'name_ll'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone_ll = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phone_ll'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // address_rl is both a field on the activity and a click source, so it is found once as a
    // plain View, cast for the field, and that same object gets the listener.
    view = Utils.findRequiredView(source, R.id.address_rl, "field 'address_rl' and method 'onClick'");
    target.address_rl = Utils.castView(view, R.id.address_rl, "field 'address_rl'", RelativeLayout.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.freight_rl = Utils.findRequiredViewAsType(source, R.id.freight_rl, "field 'freight_rl'", RelativeLayout.class);
    // commit and coupon are click-only; the activity keeps no field for either, so view2131296425
    // and view2131296590 are the only references kept for unbinding.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon, "method 'onClick'");
    view2131296590 = view;
    // Every listener forwards to the same onClick, which has to branch on the clicked view's id.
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
    OrdersCreateActivity target = this.target;
    // Clearing target first makes any later unbind throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields set in the constructor are nulled so the activity stops referencing the
    // views after unbinding.
    target.address_info = null;
    target.empty_tv = null;
    target.receiver = null;
    target.mobile = null;
    target.address = null;
    target.goods_rv = null;
    target.freight = null;
    target.coupon_tv = null;
    target.total_num = null;
    target.total_price = null;
    target.total_price_buttom = null;
    target.remark_et = null;
    target.name_ll = null;
    target.name = null;
    target.phone_ll = null;
    target.phone = null;
    target.address_rl = null;
    target.freight_rl = null;

    // Detaching the listeners stops each view from holding the activity through its anonymous
    // listener class.
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
  }
}
