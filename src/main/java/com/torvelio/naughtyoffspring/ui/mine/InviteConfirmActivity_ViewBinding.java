/*
 * Binds an InviteConfirmActivity's avatar ImageView and nickname TextView, and routes taps on
 * cancel and confirm to the activity's onClick. unbind clears the two fields and both listeners,
 * and a second call throws.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class InviteConfirmActivity_ViewBinding implements Unbinder {
  private InviteConfirmActivity target;

  /**
   * Kept so unbind can detach the cancel listener, because cancel is not a field on the activity.
   */
  private View view2131296501;

  private View view2131296431;

  @UiThread
  public InviteConfirmActivity_ViewBinding(InviteConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both listeners call the same onClick, so the activity can tell cancel from confirm only by the
   * view passed in.
   */
  @UiThread
  public InviteConfirmActivity_ViewBinding(final InviteConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    // Here nickname is looked up as a TextView, so the layout's nickname view must be a TextView
    // or a subclass of it.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131296431 = view;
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
    InviteConfirmActivity target = this.target;
    // This check works only because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nickname = null;

    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
