/*
 * Binds CartListActivity's layout views to the activity's fields. Clicks on all_select, confirm,
 * delete and go_classify all go to the activity's single onClick, which has to tell them apart by
 * the clicked view. The four view fields here hold the clickable views only so unbind can detach
 * their listeners. unbind also clears the five fields set on the activity, and it runs once per
 * binding.
 */
package com.torvelio.naughtyoffspring.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class CartListActivity_ViewBinding implements Unbinder {
  private CartListActivity target;

  private View view2131296443;

  private View view2131296431;

  private View view2131296446;

  private View view2131296444;

  @UiThread
  public CartListActivity_ViewBinding(CartListActivity target) {
    // The window's decor view is the search root, so the content layout must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartListActivity_ViewBinding(final CartListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing, and the typed variants also throw when the view has another class. A layout change
    // therefore fails here rather than later as a null field.
    target.cart_list_rv = Utils.findRequiredViewAsType(source, R.id.cart_list_rv, "field 'cart_list_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_select, "field 'all_select' and method 'onClick'");
    target.all_select = Utils.castView(view, R.id.all_select, "field 'all_select'", TextView.class);
    view2131296443 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the clicked view on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.money_all = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'money_all'", TextView.class);
    // go_classify is a click source only; the activity keeps no field for it, so only
    // view2131296444 holds it until unbind.
    view = Utils.findRequiredView(source, R.id.go_classify, "method 'onClick'");
    view2131296444 = view;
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
    CartListActivity target = this.target;
    // target is cleared below, so a second unbind throws here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cart_list_rv = null;
    target.all_select = null;
    target.confirm = null;
    target.delete = null;
    target.money_all = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
