/*
 * Binds BankListActivity's bank_card_rv list and its add_bank_card text. Clicks on add_bank_card
 * are debounced and forwarded to the activity's onClick. unbind clears both fields and the
 * listener, and it throws if called again.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View view2131296440;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    target.bank_card_rv = Utils.findRequiredViewAsType(source, R.id.bank_card_rv, "field 'bank_card_rv'", RecyclerView.class);
    // One lookup serves both the add_bank_card field, through the TextView cast, and the click
    // listener, and the description string names both uses in the error raised if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.add_bank_card, "field 'add_bank_card' and method 'onClick'");
    target.add_bank_card = Utils.castView(view, R.id.add_bank_card, "field 'add_bank_card'", TextView.class);
    view2131296440 = view;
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
    BankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_card_rv = null;
    target.add_bank_card = null;

    // Clearing the listener releases the anonymous class that holds target, so the view no longer
    // keeps the activity reachable.
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
