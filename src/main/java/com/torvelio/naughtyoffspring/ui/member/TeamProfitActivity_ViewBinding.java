/*
 * Binds and releases the single view field of a TeamProfitActivity: the constructor finds the
 * required team_profit_rv RecyclerView in the source view (by default the window's decor view) and
 * stores it on the target, and unbind clears both that field and the target reference.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class TeamProfitActivity_ViewBinding implements Unbinder {
  private TeamProfitActivity target;

  @UiThread
  public TeamProfitActivity_ViewBinding(TeamProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamProfitActivity_ViewBinding(TeamProfitActivity target, View source) {
    this.target = target;

    target.team_profit_rv = Utils.findRequiredViewAsType(source, R.id.team_profit_rv, "field 'team_profit_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamProfitActivity target = this.target;
    // Because target is nulled here, a second unbind throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.team_profit_rv = null;
  }
}
