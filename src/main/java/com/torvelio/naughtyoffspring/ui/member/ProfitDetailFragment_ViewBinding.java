/*
 * Finds the RecyclerView with id profit_detail_rv in the inflated view and stores it in the
 * fragment's field, then clears that field again on unbind.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class ProfitDetailFragment_ViewBinding implements Unbinder {
    private ProfitDetailFragment target;

    @UiThread
    public ProfitDetailFragment_ViewBinding(ProfitDetailFragment target, View source) {
        this.target = target;

        target.profit_detail_rv = Utils.findRequiredViewAsType(source, R.id.profit_detail_rv, "field 'profit_detail_rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitDetailFragment target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profit_detail_rv = null;
    }
}
