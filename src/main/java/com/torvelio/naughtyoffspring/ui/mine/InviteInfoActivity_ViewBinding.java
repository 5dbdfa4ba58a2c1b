/*
 * Binds five display views of an InviteInfoActivity: a RoundImageView avatar and TextViews for
 * nickname, invite_code, level and in_time. There is no click handling, and unbind nulls all five
 * fields.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.RoundImageView;

public class InviteInfoActivity_ViewBinding implements Unbinder {
  private InviteInfoActivity target;

  @UiThread
  public InviteInfoActivity_ViewBinding(InviteInfoActivity target) {
    // Looks up views under the window's decor view, so the activity's content must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteInfoActivity_ViewBinding(InviteInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so all five must be
    // present in the layout.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.invite_code = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'invite_code'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.in_time = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'in_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nickname = null;
    target.invite_code = null;
    target.level = null;
    target.in_time = null;
  }
}
