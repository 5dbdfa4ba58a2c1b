/*
 * Binds an InviteCodeActivity. The invite_et input is stored on the activity. The protocol, bind
 * and login views are both stored on the activity and clickable. The protocol_tv view is only
 * clickable. All four click listeners call the activity's one onClick with the tapped view. unbind
 * nulls the four fields and detaches the four listeners, and it throws if called again.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.tablayout.widget.MsgView;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  private View view2131296498;

  private View view2131296497;

  private View view2131296500;

  private View view2131296499;

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.invite_et = Utils.findRequiredViewAsType(source, R.id.invite_et, "field 'invite_et'", EditText.class);
    // For a view that is both a field and a click target, one lookup feeds both roles. castView
    // checks the found view's type, so protocol must be a TextView or binding fails.
    view = Utils.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'onClick'");
    target.protocol = Utils.castView(view, R.id.protocol, "field 'protocol'", TextView.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'onClick'");
    // bind is typed as MsgView from the shared widget package. A layout that puts any other view
    // type under this id makes castView throw.
    target.bind = Utils.castView(view, R.id.bind, "field 'bind'", MsgView.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // protocol_tv gets a listener but no activity field, so its only reference here lives in
    // view2131296499.
    view = Utils.findRequiredView(source, R.id.protocol_tv, "method 'onClick'");
    view2131296499 = view;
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
    InviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite_et = null;
    target.protocol = null;
    target.bind = null;
    target.login = null;

    // Listeners are removed as well as fields nulled because each listener captures the activity.
    // Clearing them breaks the link from the views back to it.
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
  }
}
