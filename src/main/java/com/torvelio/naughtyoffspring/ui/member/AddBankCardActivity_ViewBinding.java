/*
 * Binds AddBankCardActivity's name, bank_number and opening_bank inputs and its bank_name text.
 * Clicks on the bank_name_rl view and the confirm view go through debounced listeners to the
 * activity's onClick. unbind clears the four fields and both listeners, and it can run only once.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View view2131296428;

  private View view2131296431;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", EditText.class);
    // bank_name is bound as a TextView while the other three are EditTexts, and the type check
    // throws if the layout's view at this id is not a TextView.
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.opening_bank = Utils.findRequiredViewAsType(source, R.id.opening_bank, "field 'opening_bank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_name_rl, "method 'onClick'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131296431 = view;
    // The debouncing listener lets one click through and then drops further clicks until a reset
    // it posts to the main thread runs, which guards against a double confirm.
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
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.bank_number = null;
    target.bank_name = null;
    target.opening_bank = null;

    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
