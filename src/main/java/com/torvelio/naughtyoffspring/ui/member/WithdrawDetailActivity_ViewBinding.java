/*
 * Connects WithdrawDetailActivity to its layout. The constructor finds the required
 * withdraw_detail_rv RecyclerView in the source view, which defaults to the window's decor view,
 * and assigns it to the activity field. unbind drops that field and the target reference.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class WithdrawDetailActivity_ViewBinding implements Unbinder {
  private WithdrawDetailActivity target;

  @UiThread
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target, View source) {
    this.target = target;

    target.withdraw_detail_rv = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_rv, "field 'withdraw_detail_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailActivity target = this.target;
    // Checking target before clearing it makes a second unbind throw instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdraw_detail_rv = null;
  }
}
