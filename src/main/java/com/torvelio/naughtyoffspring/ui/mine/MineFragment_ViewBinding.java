/*
 * Binds the MineFragment's profile page. Eleven display views are stored on the fragment: avatar,
 * nickname, level icon, balance, coupon and cart counts, and five order-count badges. Eighteen
 * views get debounced click listeners that all forward to the fragment's single onClick. head_iv
 * is the only view that is both a field and a click target. The binding keeps each click view
 * itself so unbind can detach the listeners. unbind nulls the eleven fields, removes all eighteen
 * listeners, and throws if called again.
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
import com.yang.base.widget.RoundImageView;
import com.yang.base.widget.tablayout.widget.MsgView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * There are eighteen View fields, one per click target, in the order the constructor registers
   * them. unbind needs them because, of these views, the fragment itself holds only head_iv.
   */
  private View view2131296630;

  private View view2131296761;

  private View view2131296762;

  private View view2131296774;

  private View view2131296773;

  private View view2131296771;

  private View view2131296590;

  private View view2131296763;

  private View view2131296765;

  private View view2131296767;

  private View view2131296769;

  private View view2131296437;

  private View view2131296758;

  private View view2131296775;

  private View view2131296778;

  private View view2131296776;

  private View view2131296777;

  private View view2131296779;

  /**
   * The fragment supplies source, the root of its inflated layout, since no window-based
   * constructor is offered. Every id below must be in that tree, or construction throws
   * IllegalStateException carrying the field or method description.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both roles. findRequiredView locates head_iv, castView checks that it is a
    // RoundImageView, and the same object then gets the listener.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onClick'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", RoundImageView.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are display-only and get no listeners. level is an ImageView, unlike the text
    // views around it.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", ImageView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    target.coupon_count = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'coupon_count'", TextView.class);
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", TextView.class);
    // The five order-count badges are MsgView widgets from the shared package, and the layout must
    // use that type for each of these ids.
    target.order_counta = Utils.findRequiredViewAsType(source, R.id.order_counta, "field 'order_counta'", MsgView.class);
    target.order_countb = Utils.findRequiredViewAsType(source, R.id.order_countb, "field 'order_countb'", MsgView.class);
    target.order_countc = Utils.findRequiredViewAsType(source, R.id.order_countc, "field 'order_countc'", MsgView.class);
    target.order_countd = Utils.findRequiredViewAsType(source, R.id.order_countd, "field 'order_countd'", MsgView.class);
    target.order_countf = Utils.findRequiredViewAsType(source, R.id.order_countf, "field 'order_countf'", MsgView.class);
    // From here on every view is click-only. The fragment has no field for it, so the only
    // reference is the matching field in this binding.
    view = Utils.findRequiredView(source, R.id.cart_list, "method 'onClick'");
    view2131296761 = view;
    // Each listener calls the same target.onClick with the tapped view. Inside onClick, that view
    // argument is the only thing that tells the eighteen targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_order, "method 'onClick'");
    view2131296762 = view;
    // DebouncingOnClickListener filters taps that come in quick succession, and its gate is shared
    // by all instances, so a tap on another row at the same instant is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_address, "method 'onClick'");
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect, "method 'onClick'");
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_order, "method 'onClick'");
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon, "method 'onClick'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // online_order_1 to online_order_4 are four separate targets. Each needs its own listener and
    // its own stored view, even though all of them end in the same onClick.
    view = Utils.findRequiredView(source, R.id.online_order_1, "method 'onClick'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_order_2, "method 'onClick'");
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_order_3, "method 'onClick'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_order_4, "method 'onClick'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // balance is the tappable view here. It is distinct from balance_tv, which is bound above as a
    // display field with no listener.
    view = Utils.findRequiredView(source, R.id.balance, "method 'onClick'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_settings, "method 'onClick'");
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invite, "method 'onClick'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_feedback, "method 'onClick'");
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_share, "method 'onClick'");
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_cooperation, "method 'onClick'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last registration. Adding a new tappable view means a new stored field, a block
    // like this one, and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.mine_service_phone, "method 'onClick'");
    view2131296779 = view;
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
    // target is read into a local first, so the null check and the clearing below both use the
    // same value.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the clearing, a repeated unbind throws above rather than
    // clearing twice.
    this.target = null;

    // Clearing these fields means the fragment no longer holds the bound views after unbind.
    target.head_iv = null;
    target.nickname = null;
    target.level = null;
    target.balance_tv = null;
    target.coupon_count = null;
    target.cart_num = null;
    target.order_counta = null;
    target.order_countb = null;
    target.order_countc = null;
    target.order_countd = null;
    target.order_countf = null;

    // Listeners are detached because each one captures target, so while they are set the view tree
    // keeps the fragment reachable. head_iv's listener is removed here even though its field was
    // nulled above, because this binding keeps its own reference.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    // This detach list must stay in step with the constructor. A view registered there but missing
    // here would keep its listener, and the fragment with it.
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
