/*
 * Connects the home fragment's views to its fields and sends six clickable views to its single
 * onClick, using the root view the caller passes in. There is only the two-argument constructor,
 * so the caller must supply the fragment's inflated view. news_switcher and select_city are stored
 * and clickable, and main_search, tel, set_meal and shopping_iv are only clickable. The banner,
 * the three lists and shopping_mv are stored without listeners. unbind nulls the seven fragment
 * fields, then detaches and drops all six listeners.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.widget.CarouselView;
import com.yang.base.widget.tablayout.widget.MsgView;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View view2131296733;

  private View view2131296727;

  private View view2131296728;

  private View view2131296605;

  private View view2131296734;

  private View view2131296729;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.main_banner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'main_banner'", Banner.class);
    target.main_item_rv = Utils.findRequiredViewAsType(source, R.id.main_item_rv, "field 'main_item_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.news_switcher, "field 'news_switcher' and method 'onClick'");
    // castView throws unless this view is a CarouselView, so the layout type must match.
    target.news_switcher = Utils.castView(view, R.id.news_switcher, "field 'news_switcher'", CarouselView.class);
    view2131296733 = view;
    // Debounced, so a second tap before the main thread re-enables clicks is ignored rather than
    // sent to onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.main_new_rv = Utils.findRequiredViewAsType(source, R.id.main_new_rv, "field 'main_new_rv'", RecyclerView.class);
    target.main_hot_rv = Utils.findRequiredViewAsType(source, R.id.main_hot_rv, "field 'main_hot_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_city, "field 'select_city' and method 'onClick'");
    target.select_city = Utils.castView(view, R.id.select_city, "field 'select_city'", TextView.class);
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored without a listener; the click in this area is wired on shopping_iv instead.
    target.shopping_mv = Utils.findRequiredViewAsType(source, R.id.shopping_mv, "field 'shopping_mv'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.main_search, "method 'onClick'");
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tel id is also wired in the phone-login binding, but each binding looks it up only
    // inside its own root.
    view = Utils.findRequiredView(source, R.id.tel, "method 'onClick'");
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_meal, "method 'onClick'");
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_iv, "method 'onClick'");
    view2131296729 = view;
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
    // The local copy keeps the fragment available for clearing after this.target is nulled, so a
    // later unbind throws at the next check.
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_banner = null;
    target.main_item_rv = null;
    target.news_switcher = null;
    target.main_new_rv = null;
    target.main_hot_rv = null;
    target.select_city = null;
    target.shopping_mv = null;

    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
  }
}
