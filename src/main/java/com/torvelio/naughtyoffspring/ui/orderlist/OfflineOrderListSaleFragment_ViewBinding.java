/*
 * Binds the sale fragment's mRecyclerView to the RecyclerView with id mRecyclerView in the given
 * view, and unbind later releases it.
 */
package com.torvelio.naughtyoffspring.ui.orderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class OfflineOrderListSaleFragment_ViewBinding implements Unbinder {
  private OfflineOrderListSaleFragment target;

  @UiThread
  public OfflineOrderListSaleFragment_ViewBinding(OfflineOrderListSaleFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineOrderListSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so calling unbind a second time reaches the check above and
    // throws.
    this.target = null;

    target.mRecyclerView = null;
  }
}
