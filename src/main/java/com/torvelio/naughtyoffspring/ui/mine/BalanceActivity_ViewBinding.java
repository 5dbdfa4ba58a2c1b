/*
 * Binds BalanceActivity's balance text, confirm MsgView and RecyclerView, and routes clicks on
 * confirm and balance_list to onClick. confirm is both a field and a click target, while
 * balance_list is held only so unbind can detach it. unbind clears the three fields, then both
 * listeners.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.tablayout.widget.MsgView;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View view2131296431;

  private View view2131296438;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Lookups search the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    // confirm must be a MsgView; castView throws IllegalStateException otherwise, even though the
    // listener needs only a View.
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", MsgView.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup sits between the two click bindings; the order has no effect, because each
    // lookup is independent.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // balance_list is bound only for its click and is not a field on the target.
    view = Utils.findRequiredView(source, R.id.balance_list, "method 'onClick'");
    view2131296438 = view;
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
    BalanceActivity target = this.target;
    // A second unbind throws here, before the nulled listener views could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balance = null;
    target.confirm = null;
    target.mRecyclerView = null;

    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
