/*
 * Connects MyProfitActivity's layout to its fields and click handler, and undoes that in unbind.
 * The constructor looks up six TextViews and four tappable views under a root view, and fails at
 * once if any id is missing or has the wrong type. All four tappable views forward to the same
 * target.onClick, which must tell them apart by the clicked view. The tappable views are kept in
 * fields only so unbind can detach their listeners, and unbind may run just once per binding.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class MyProfitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private MyProfitActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * three view fields below.
   */
  private View view2131296528;

  private View view2131296529;

  private View view2131296523;

  private View view2131296530;

  @UiThread
  public MyProfitActivity_ViewBinding(MyProfitActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitActivity_ViewBinding(final MyProfitActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, quoting the description string, if
    // the id is absent under source or the view is not a TextView. A layout change therefore shows
    // up as a crash at bind time rather than as a null field later.
    target.withdrawPorfit = Utils.findRequiredViewAsType(source, R.id.withdrawPorfit, "field 'withdrawPorfit'", TextView.class);
    target.total_porfit = Utils.findRequiredViewAsType(source, R.id.total_porfit, "field 'total_porfit'", TextView.class);
    target.lastMonthCalPorfit = Utils.findRequiredViewAsType(source, R.id.lastMonthCalPorfit, "field 'lastMonthCalPorfit'", TextView.class);
    target.lastMonthEvaluatePorfit = Utils.findRequiredViewAsType(source, R.id.lastMonthEvaluatePorfit, "field 'lastMonthEvaluatePorfit'", TextView.class);
    target.thisMonthCalPorfit = Utils.findRequiredViewAsType(source, R.id.thisMonthCalPorfit, "field 'thisMonthCalPorfit'", TextView.class);
    target.thisMonthEvaluatePorfit = Utils.findRequiredViewAsType(source, R.id.thisMonthEvaluatePorfit, "field 'thisMonthEvaluatePorfit'", TextView.class);
    // This view is looked up only for its click: it is not stored on the target, just in
    // view2131296528.
    view = Utils.findRequiredView(source, R.id.bank_rl, "method 'onClick'");
    view2131296528 = view;
    // The anonymous listener captures target, which is why unbind must clear it.
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs, so
    // a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which lets the single onClick branch on which view was pressed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_detail, "method 'onClick'");
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw, "method 'onClick'");
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_detail, "method 'onClick'");
    view2131296530 = view;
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
    MyProfitActivity target = this.target;
    // A second unbind finds target already null and throws here, instead of writing to the fields
    // of an activity that has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding counts as cleared even if a later step
    // throws.
    this.target = null;

    target.withdrawPorfit = null;
    target.total_porfit = null;
    target.lastMonthCalPorfit = null;
    target.lastMonthEvaluatePorfit = null;
    target.thisMonthCalPorfit = null;
    target.thisMonthEvaluatePorfit = null;

    // Removing the listener drops the view's reference to the anonymous class and, through it, to
    // the activity.
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
  }
}
