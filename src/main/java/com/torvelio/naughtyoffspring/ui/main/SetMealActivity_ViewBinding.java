/*
 * Binds SetMealActivity's background layout, head and foot images, show_ad image and set-meal
 * list. Clicks on show_ad and on the more view go through debounced listeners to the activity's
 * onClick. unbind nulls the five fields and detaches both listeners, and it works only once.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class SetMealActivity_ViewBinding implements Unbinder {
  private SetMealActivity target;

  private View view2131296634;

  private View view2131296633;

  @UiThread
  public SetMealActivity_ViewBinding(SetMealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMealActivity_ViewBinding(final SetMealActivity target, View source) {
    this.target = target;

    View view;
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", LinearLayout.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.foot_iv = Utils.findRequiredViewAsType(source, R.id.foot_iv, "field 'foot_iv'", ImageView.class);
    // show_ad is both a field and a click source, so one lookup feeds both the ImageView cast and
    // the listener, and the cast throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.show_ad, "field 'show_ad' and method 'onClick'");
    target.show_ad = Utils.castView(view, R.id.show_ad, "field 'show_ad'", ImageView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.set_meal_rv = Utils.findRequiredViewAsType(source, R.id.set_meal_rv, "field 'set_meal_rv'", RecyclerView.class);
    // more is only a click source, so no field on the activity receives it, and only the field
    // below keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
    view2131296633 = view;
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
    SetMealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.head_iv = null;
    target.foot_iv = null;
    target.show_ad = null;
    target.set_meal_rv = null;

    // Detaching the listeners drops the anonymous classes that hold the final target, so the views
    // no longer keep the activity reachable.
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
  }
}
