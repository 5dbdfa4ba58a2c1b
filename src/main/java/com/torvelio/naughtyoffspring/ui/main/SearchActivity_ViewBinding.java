/*
 * Connects SearchActivity to its layout. The constructor copies six views into the activity's
 * fields and gives the back, delete_iv and search views debounced click listeners, each of which
 * forwards to the activity's single onClick. unbind undoes this by nulling the fields and
 * detaching the listeners, and it can succeed only once per binding.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind is detected.
   */
  private SearchActivity target;

  /**
   * The three click-only views are kept here so that unbind can detach their listeners, because
   * the activity has no fields for them.
   */
  private View view2131296618;

  private View view2131296624;

  private View view2131296620;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.hot_rv = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'hot_rv'", RecyclerView.class);
    target.history_rv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'history_rv'", RecyclerView.class);
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
    target.search_history_rl = Utils.findRequiredViewAsType(source, R.id.search_history_rl, "field 'search_history_rl'", RelativeLayout.class);
    target.search_fl = Utils.findRequiredViewAsType(source, R.id.search_fl, "field 'search_fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296618 = view;
    // All three listeners call the same onClick with the clicked view, so onClick has to tell
    // back, delete_iv and search apart from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_iv, "method 'onClick'");
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    view2131296620 = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.hot_rv = null;
    target.history_rv = null;
    target.search_ll = null;
    target.search_history_rl = null;
    target.search_fl = null;

    // Each anonymous listener captured target, so removing the listeners stops the views from
    // keeping the activity reachable.
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
  }
}
