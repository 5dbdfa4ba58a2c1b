/*
 * Fills the phone-login activity's view fields from the given root and wires five clickable views
 * to its single onClick. login, protocol and get_code are both stored on the activity and
 * clickable. protocol_tv and tel are only clickable and are kept in this binding's own fields.
 * unbind clears the activity fields, then removes each listener so the views no longer hold the
 * activity through the listener closures.
 */
package com.torvelio.naughtyoffspring.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.tablayout.widget.MsgView;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View view2131296500;

  private View view2131296498;

  private View view2131296465;

  private View view2131296499;

  private View view2131296605;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Lookups start from the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    // code_et is looked up under the id code_ed, so renaming either side must keep this pairing.
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_ed, "field 'code_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    // castView throws if the view is not a MsgView, so the layout's widget type must match this
    // declaration.
    target.login = Utils.castView(view, R.id.login, "field 'login'", MsgView.class);
    view2131296500 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // fast double tap on login reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'onClick'");
    target.protocol = Utils.castView(view, R.id.protocol, "field 'protocol'", TextView.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'onClick'");
    target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", MsgView.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only views get no activity field; only this binding holds them, so unbind can detach
    // them.
    view = Utils.findRequiredView(source, R.id.protocol_tv, "method 'onClick'");
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel, "method 'onClick'");
    view2131296605 = view;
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
    // Copied to a local first so the activity fields can still be cleared after this.target is set
    // to null.
    PhoneLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_et = null;
    target.code_et = null;
    target.login = null;
    target.protocol = null;
    target.get_code = null;

    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
  }
}
