/*
 * Fills five view fields of the news-detail activity, four TextViews and a CustomWebView, from the
 * window's decor view or a given root. unbind nulls them, and nothing here handles clicks.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.CustomWebView;

public class MainNewsDetailActivity_ViewBinding implements Unbinder {
  private MainNewsDetailActivity target;

  @UiThread
  public MainNewsDetailActivity_ViewBinding(MainNewsDetailActivity target) {
    // Uses the decor view, so call it after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainNewsDetailActivity_ViewBinding(MainNewsDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add_time = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'add_time'", TextView.class);
    target.hits = Utils.findRequiredViewAsType(source, R.id.hits, "field 'hits'", TextView.class);
    // target.source is the activity's field, while the bare source argument is this constructor's
    // root view parameter.
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind throws above instead of clearing twice.
    this.target = null;

    target.title = null;
    target.add_time = null;
    target.hits = null;
    target.source = null;
    target.mWebView = null;
  }
}
