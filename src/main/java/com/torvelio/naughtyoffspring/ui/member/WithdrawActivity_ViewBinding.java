/*
 * Binds WithdrawActivity's amount input, bank labels, hint text and radio group, and routes clicks
 * on bank_ll, all_withdraw and confirm to one onClick. bank_ll is both a field and a click target,
 * while the other two are held only so they can be unbound. unbind clears the seven fields, then
 * detaches the three listeners, and throws if called twice.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View view2131296653;

  private View view2131296656;

  private View view2131296431;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The content view must already be set, since lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.withdrawPorfit = Utils.findRequiredViewAsType(source, R.id.withdrawPorfit, "field 'withdrawPorfit'", TextView.class);
    // money is an EditText, so the typed amount is read from the target, not passed through
    // onClick.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.bank_card = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bank_card'", TextView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.tis = Utils.findRequiredViewAsType(source, R.id.tis, "field 'tis'", TextView.class);
    // A RadioGroup is required for this id; a layout that uses another view type here fails at
    // bind time.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // Found once and used both for the LinearLayout field and for the listener.
    view = Utils.findRequiredView(source, R.id.bank_ll, "field 'bank_ll' and method 'onClick'");
    target.bank_ll = Utils.castView(view, R.id.bank_ll, "field 'bank_ll'", LinearLayout.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Held only in view2131296656 so that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'onClick'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick with the tapped view.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws here rather than touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawPorfit = null;
    target.money = null;
    target.bank_card = null;
    target.bank_name = null;
    target.tis = null;
    target.mRadioGroup = null;
    target.bank_ll = null;

    // Detaching the listeners releases the anonymous classes, which would otherwise keep the
    // activity reachable from its views.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
