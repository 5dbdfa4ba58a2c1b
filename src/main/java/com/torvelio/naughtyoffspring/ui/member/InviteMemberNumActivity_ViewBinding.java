/*
 * Connects the RecyclerView with id invite_rv to InviteMemberNumActivity's field and nulls it on
 * unbind. The one-argument constructor searches the window's decor view, while the other searches
 * the given source and requires a RecyclerView there.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class InviteMemberNumActivity_ViewBinding implements Unbinder {
  private InviteMemberNumActivity target;

  @UiThread
  public InviteMemberNumActivity_ViewBinding(InviteMemberNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteMemberNumActivity_ViewBinding(InviteMemberNumActivity target, View source) {
    this.target = target;

    target.invite_rv = Utils.findRequiredViewAsType(source, R.id.invite_rv, "field 'invite_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading then clearing target makes unbind single-use; a second call finds null and throws
    // IllegalStateException.
    InviteMemberNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite_rv = null;
  }
}
