/*
 * Binds TeamMemberNumActivity's list, tab layout and three TextViews; two of them, direct and
 * indirect, also send clicks to onClick. Each of those two is looked up once, cast for the field
 * and kept for unbind, so the field and the listener refer to the same view. unbind nulls the five
 * fields, then detaches both listeners.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class TeamMemberNumActivity_ViewBinding implements Unbinder {
  private TeamMemberNumActivity target;

  private View view2131296642;

  private View view2131296643;

  @UiThread
  public TeamMemberNumActivity_ViewBinding(TeamMemberNumActivity target) {
    // The decor view is the root, so every id must be findable anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberNumActivity_ViewBinding(final TeamMemberNumActivity target, View source) {
    this.target = target;

    View view;
    target.team_rv = Utils.findRequiredViewAsType(source, R.id.team_rv, "field 'team_rv'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    // The description names both the field and the method, so an error for a missing id reports
    // both users of the view.
    view = Utils.findRequiredView(source, R.id.direct, "field 'direct' and method 'onClick'");
    // castView throws IllegalStateException if the view found for direct is not a TextView; the
    // uncast view is the one that receives the listener.
    target.direct = Utils.castView(view, R.id.direct, "field 'direct'", TextView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as direct. Both listeners call the same onClick, so only the tapped view p0
    // tells them apart.
    view = Utils.findRequiredView(source, R.id.indirect, "field 'indirect' and method 'onClick'");
    target.indirect = Utils.castView(view, R.id.indirect, "field 'indirect'", TextView.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sp_tv is bound after the click views; the order has no effect, because each lookup is
    // independent under source.
    target.sp_tv = Utils.findRequiredViewAsType(source, R.id.sp_tv, "field 'sp_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberNumActivity target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.team_rv = null;
    target.mTabLayout = null;
    // Nulling the fields does not detach the listeners; that is done separately below through the
    // stored views.
    target.direct = null;
    target.indirect = null;
    target.sp_tv = null;

    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
  }
}
