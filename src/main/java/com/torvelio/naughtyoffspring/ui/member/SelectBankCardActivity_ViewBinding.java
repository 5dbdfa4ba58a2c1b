/*
 * Binds SelectBankCardActivity's RecyclerView field and routes clicks on its confirm view to
 * onClick, then undoes both in unbind. The confirm view is held only so unbind can detach its
 * listener.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class SelectBankCardActivity_ViewBinding implements Unbinder {
  private SelectBankCardActivity target;

  private View view2131296431;

  @UiThread
  public SelectBankCardActivity_ViewBinding(SelectBankCardActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBankCardActivity_ViewBinding(final SelectBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if bank_card_rv is missing or is not a RecyclerView.
    target.bank_card_rv = Utils.findRequiredViewAsType(source, R.id.bank_card_rv, "field 'bank_card_rv'", RecyclerView.class);
    // confirm is not stored on the target, only in view2131296431, so that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131296431 = view;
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
    SelectBankCardActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-null listener
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_card_rv = null;

    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
