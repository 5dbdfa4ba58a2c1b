/*
 * Binds AddAddressActivity's three text inputs, address label and default-flag image, and routes
 * clicks on default_iv, address_rl and commit to one onClick. default_iv is both a field and a
 * click target; the other two are stored only for unbinding. unbind nulls the five fields, then
 * detaches the three listeners.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View view2131296424;

  private View view2131296421;

  private View view2131296425;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The content view must already be set, since lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // The three inputs are EditTexts that the target reads directly, while address is a plain
    // TextView.
    target.shperson_et = Utils.findRequiredViewAsType(source, R.id.shperson_et, "field 'shperson_et'", EditText.class);
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", EditText.class);
    target.det_address_et = Utils.findRequiredViewAsType(source, R.id.det_address_et, "field 'det_address_et'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // default_iv is found once, cast to ImageView for the field and given a listener, so a tap
    // reaches onClick with this same view.
    view = Utils.findRequiredView(source, R.id.default_iv, "field 'default_iv' and method 'onClick'");
    target.default_iv = Utils.castView(view, R.id.default_iv, "field 'default_iv'", ImageView.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // address_rl and commit are bound only for clicks; their views are stored just so unbind can
    // reach them.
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
    AddAddressActivity target = this.target;
    // A repeated unbind throws here before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shperson_et = null;
    target.mobile_et = null;
    target.det_address_et = null;
    target.address = null;
    target.default_iv = null;

    // The listeners are removed after the fields are nulled; the views are still reachable here
    // through the stored references.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
