/*
 * Binds an EditText field, name, and a click-only confirm view that forwards to
 * OtherExpressActivity.onClick(View). unbind() clears both and throws if called again.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class OtherExpressActivity_ViewBinding implements Unbinder {
  private OtherExpressActivity target;

  /**
   * Kept so that unbind can remove the confirm listener, since the activity has no field for that
   * view.
   */
  private View view2131296431;

  @UiThread
  public OtherExpressActivity_ViewBinding(OtherExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherExpressActivity_ViewBinding(final OtherExpressActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131296431 = view;
    // Debounced: clicks that arrive before the posted re-enable runs are dropped, so such a burst
    // reaches onClick once.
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
    OtherExpressActivity target = this.target;
    // The first unbind nulls target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;

    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
