/*
 * Binds a MineInfoActivity's profile screen. A RoundImageView avatar and TextViews for nickname,
 * sex, birthday and address are stored on the activity. Six row views (avatar_rl, name_rl,
 * birthday_rl, confirm, address_rl, sex_rl) get debounced click listeners that all call the
 * activity's onClick. unbind nulls the five fields, removes all six listeners, and can be called
 * only once.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.RoundImageView;

public class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  /**
   * There is one field per click-only view, and unbind uses each one only to detach that view's
   * listener.
   */
  private View view2131296512;

  private View view2131296513;

  private View view2131296516;

  private View view2131296431;

  private View view2131296421;

  private View view2131296514;

  /**
   * Searches from the decor view, so the activity's content view must already be set. Every view
   * here is required, so any missing id throws.
   */
  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    // The id is sex but the activity field is sex_tv. The description string names the field, so a
    // failure message points to sex_tv.
    target.sex_tv = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex_tv'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The row views differ from the display views above: taps land on avatar_rl, not on avatar, so
    // onClick receives the row view rather than the image.
    view = Utils.findRequiredView(source, R.id.avatar_rl, "method 'onClick'");
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_rl, "method 'onClick'");
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_rl, "method 'onClick'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // confirm is registered between the rows. The order does not matter, since each view gets its
    // own listener object.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_rl, "method 'onClick'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_rl, "method 'onClick'");
    view2131296514 = view;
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
    MineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nickname = null;
    target.sex_tv = null;
    target.birthday = null;
    target.address = null;

    // Each listener is detached before its field is nulled, because once the field is null the
    // view can no longer be reached from here.
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
  }
}
