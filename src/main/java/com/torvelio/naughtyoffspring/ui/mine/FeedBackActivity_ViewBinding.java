/*
 * Binds a FeedBackActivity's feedback EditText and TextView, stored as mEditText and mTextView,
 * and a mobile EditText. Taps on feedback_commit are sent to the activity's onClick. unbind nulls
 * all three fields, removes the listener, and can run only once.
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

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view2131296463;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The field names differ from the view ids here: feedback_et goes to mEditText and feedback_tv
    // goes to mTextView. The description string names the field, so a failure message points at
    // mEditText.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'mEditText'", EditText.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.feedback_tv, "field 'mTextView'", TextView.class);
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", EditText.class);
    // feedback_commit is only a click target and is not stored on the activity, so this binding
    // keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.feedback_commit, "method 'onClick'");
    view2131296463 = view;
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
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mTextView = null;
    target.mobile_et = null;

    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
