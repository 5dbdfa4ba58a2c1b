/*
 * Wires up a CooperationActivity's form. Five EditText inputs and an address TextView are looked
 * up and stored on the activity. The address_rl and commit views get debounced click listeners,
 * and both call the activity's single onClick. unbind reverses all of this: it nulls the six
 * fields and detaches both listeners, and it may run only once per binding.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class CooperationActivity_ViewBinding implements Unbinder {
  private CooperationActivity target;

  /**
   * Keeps the address_rl view so unbind can remove its listener, because the activity stores no
   * field for it.
   */
  private View view2131296421;

  private View view2131296425;

  @UiThread
  public CooperationActivity_ViewBinding(CooperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationActivity_ViewBinding(final CooperationActivity target, View source) {
    this.target = target;

    View view;
    target.seller_name_et = Utils.findRequiredViewAsType(source, R.id.seller_name_et, "field 'seller_name_et'", EditText.class);
    target.person_et = Utils.findRequiredViewAsType(source, R.id.person_et, "field 'person_et'", EditText.class);
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", EditText.class);
    target.det_address_et = Utils.findRequiredViewAsType(source, R.id.det_address_et, "field 'det_address_et'", EditText.class);
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_rl, "method 'onClick'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    view2131296425 = view;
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
    CooperationActivity target = this.target;
    // Because this.target is nulled before the fields are cleared, a second unbind call fails here
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seller_name_et = null;
    target.person_et = null;
    target.mobile_et = null;
    target.det_address_et = null;
    target.content_et = null;
    target.address = null;

    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
