/*
 * Binds MemberFragment to a root view that the caller passes in. Sixteen display views become
 * fields: mostly profit, reward and member-count texts, plus an ad image, an avatar and a MsgView
 * for level. Nine other views get debounced click listeners that all call the fragment's onClick.
 * There is no constructor that takes only the fragment. unbind nulls every field and listener and
 * can run only once.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.tablayout.widget.MsgView;

public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, so a non-null value means the binding is still live.
   */
  private MemberFragment target;

  /**
   * Nine fields keep the click-only views so that unbind can detach their listeners, and none of
   * these views is given to the fragment.
   */
  private View view2131296752;

  private View view2131296754;

  private View view2131296756;

  private View view2131296746;

  private View view2131296748;

  private View view2131296738;

  private View view2131296742;

  private View view2131296741;

  private View view2131296750;

  /**
   * source must already contain every bound id, because each lookup below is required and throws
   * when an id is absent.
   */
  @UiThread
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    target.ad_content = Utils.findRequiredViewAsType(source, R.id.ad_content, "field 'ad_content'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    // level is looked up as the MsgView class from the shared widget package, so the layout must
    // use that type at this id or construction fails.
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", MsgView.class);
    target.invite_code = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'invite_code'", TextView.class);
    target.total_profit = Utils.findRequiredViewAsType(source, R.id.total_profit, "field 'total_profit'", TextView.class);
    target.becomeLevelTotalDay = Utils.findRequiredViewAsType(source, R.id.becomeLevelTotalDay, "field 'becomeLevelTotalDay'", TextView.class);
    target.today_profit = Utils.findRequiredViewAsType(source, R.id.today_profit, "field 'today_profit'", TextView.class);
    target.month_profit = Utils.findRequiredViewAsType(source, R.id.month_profit, "field 'month_profit'", TextView.class);
    target.train_reward = Utils.findRequiredViewAsType(source, R.id.train_reward, "field 'train_reward'", TextView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.management_reward = Utils.findRequiredViewAsType(source, R.id.management_reward, "field 'management_reward'", TextView.class);
    target.withdraw_profit = Utils.findRequiredViewAsType(source, R.id.withdraw_profit, "field 'withdraw_profit'", TextView.class);
    // The three counts are shown in their own text views, while taps go to the separate _ll views
    // bound below, so these text views carry no listener.
    target.inviteMemberNum = Utils.findRequiredViewAsType(source, R.id.inviteMemberNum, "field 'inviteMemberNum'", TextView.class);
    target.lookMemberNum = Utils.findRequiredViewAsType(source, R.id.lookMemberNum, "field 'lookMemberNum'", TextView.class);
    target.teamMemberNum = Utils.findRequiredViewAsType(source, R.id.teamMemberNum, "field 'teamMemberNum'", TextView.class);
    // Each of the nine listeners calls the same target.onClick, so the fragment can tell which
    // view was tapped only from the view passed in.
    view = Utils.findRequiredView(source, R.id.inviteMemberNum_ll, "method 'onClick'");
    view2131296752 = view;
    // Debouncing is shared across these listeners: after one click is handled, further clicks on
    // any of them are dropped until the posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookMemberNum_ll, "method 'onClick'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teamMemberNum_ll, "method 'onClick'");
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_reward_ll, "method 'onClick'");
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commission_ll, "method 'onClick'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // copy_code and go_withdraw are click-only, and the invite_code text stays a plain field
    // without a listener.
    view = Utils.findRequiredView(source, R.id.copy_code, "method 'onClick'");
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_withdraw, "method 'onClick'");
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_about, "method 'onClick'");
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.management_reward_ll, "method 'onClick'");
    view2131296750 = view;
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
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so any code that reads them after
    // unbind gets null.
    target.ad_content = null;
    target.avatar = null;
    target.nickname = null;
    target.level = null;
    target.invite_code = null;
    target.total_profit = null;
    target.becomeLevelTotalDay = null;
    target.today_profit = null;
    target.month_profit = null;
    target.train_reward = null;
    target.commission = null;
    target.management_reward = null;
    target.withdraw_profit = null;
    target.inviteMemberNum = null;
    target.lookMemberNum = null;
    target.teamMemberNum = null;

    // Each listener captured target, so removing the listeners stops the views from keeping the
    // fragment reachable, and then the field itself is nulled.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
  }
}
