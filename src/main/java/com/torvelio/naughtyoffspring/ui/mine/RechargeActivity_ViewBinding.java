/*
 * Ties RechargeActivity's price text and its two selection icons to fields, and sends taps on
 * confirm, weixin_ll and zfb_ll to the single onClick, which must tell them apart by the view it
 * receives. Each clickable view is also kept in a field of this class so that unbind can detach
 * its listener. Calls run on the UI thread: construct after the content view is set, and unbind
 * once.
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

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View view2131296431;

  private View view2131296611;

  private View view2131296613;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the given class; the quoted text names the field in that message.
    target.markprice_tv = Utils.findRequiredViewAsType(source, R.id.markprice_tv, "field 'markprice_tv'", TextView.class);
    target.weixin_select = Utils.findRequiredViewAsType(source, R.id.weixin_select, "field 'weixin_select'", ImageView.class);
    target.zfb_select = Utils.findRequiredViewAsType(source, R.id.zfb_select, "field 'zfb_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131296431 = view;
    // DebouncingOnClickListener drops further clicks that come in quickly after one it passed on,
    // so a double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_ll, "method 'onClick'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_ll, "method 'onClick'");
    view2131296613 = view;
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
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.markprice_tv = null;
    target.weixin_select = null;
    target.zfb_select = null;

    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
  }
}
