/*
 * Binds the goods detail screen of GoodsDetailActivity. It sets twenty-nine view fields, among
 * them the scroll container, an image banner, text fields such as price, marketprice and
 * inventory, a web view for details, a MsgView count, a tab layout and two RecyclerViews. Nine
 * views get click listeners, all forwarding to the activity's single onClick. Five of them are
 * also fields, while home_tv, cate_tv, share_tv and tel_tv are click-only. Binding runs top to
 * bottom against one root and fails at the first missing or mistyped view, and unbind clears
 * everything once.
 */
package com.torvelio.naughtyoffspring.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.CustomWebView;
import com.yang.base.widget.tablayout.widget.MsgView;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * The nine view fields hold the clickable views only so unbind can remove their listeners;
   * view2131296488, for example, holds add_cart_ll.
   */
  private View view2131296488;

  private View view2131296490;

  private View view2131296493;

  private View view2131296489;

  private View view2131296479;

  private View view2131296483;

  private View view2131296484;

  private View view2131296486;

  private View view2131296487;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The decor view is the search root, so the activity's content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup checks that the id exists and that the view has the named class, here
    // NestedScrollView, and throws IllegalStateException with the quoted field name otherwise.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // Banner and MsgView are library classes; the binding only casts to them, so the layout
    // element must be that exact type or a subclass.
    target.goods_banner = Utils.findRequiredViewAsType(source, R.id.goods_banner, "field 'goods_banner'", Banner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.marketprice = Utils.findRequiredViewAsType(source, R.id.marketprice, "field 'marketprice'", TextView.class);
    target.inventory = Utils.findRequiredViewAsType(source, R.id.inventory, "field 'inventory'", TextView.class);
    target.hits = Utils.findRequiredViewAsType(source, R.id.hits, "field 'hits'", TextView.class);
    // A view that is both a field and a click source is found once as a View, cast for the field,
    // and the same object then gets the listener.
    view = Utils.findRequiredView(source, R.id.add_cart_ll, "field 'add_cart_ll' and method 'onClick'");
    target.add_cart_ll = Utils.castView(view, R.id.add_cart_ll, "field 'add_cart_ll'", LinearLayout.class);
    view2131296488 = view;
    // Every listener passes the clicked view to the same onClick, which has to branch on its id to
    // tell the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_ll, "field 'shopping_ll' and method 'onClick'");
    target.shopping_ll = Utils.castView(view, R.id.shopping_ll, "field 'shopping_ll'", LinearLayout.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // info_web is bound as CustomWebView, the same class WebViewActivity binds.
    target.info_web = Utils.findRequiredViewAsType(source, R.id.info_web, "field 'info_web'", CustomWebView.class);
    // cart_num is bound as MsgView, so the element with this id must be of that class or the cast
    // throws.
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.bottom_share_ll, "field 'bottom_share_ll' and method 'onClick'");
    target.bottom_share_ll = Utils.castView(view, R.id.bottom_share_ll, "field 'bottom_share_ll'", LinearLayout.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom_share_tv = Utils.findRequiredViewAsType(source, R.id.bottom_share_tv, "field 'bottom_share_tv'", TextView.class);
    target.commission_price = Utils.findRequiredViewAsType(source, R.id.commission_price, "field 'commission_price'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.share_ll = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'share_ll'", LinearLayout.class);
    // mRecyclerView and address_rv share a type, so swapping their ids in the layout would bind
    // each to the other's field without any error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.share_price = Utils.findRequiredViewAsType(source, R.id.share_price, "field 'share_price'", TextView.class);
    target.shopping_tv = Utils.findRequiredViewAsType(source, R.id.shopping_tv, "field 'shopping_tv'", TextView.class);
    target.info_ll = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'info_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.direct_ll, "field 'direct_ll' and method 'onClick'");
    target.direct_ll = Utils.castView(view, R.id.direct_ll, "field 'direct_ll'", LinearLayout.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.age_range = Utils.findRequiredViewAsType(source, R.id.age_range, "field 'age_range'", TextView.class);
    target.address_rv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'address_rv'", RecyclerView.class);
    // address_iv is the only ImageView among the click sources. The other four stored click
    // sources are LinearLayouts, and the click-only ones get no type check.
    view = Utils.findRequiredView(source, R.id.address_iv, "field 'address_iv' and method 'onClick'");
    target.address_iv = Utils.castView(view, R.id.address_iv, "field 'address_iv'", ImageView.class);
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.active_desc = Utils.findRequiredViewAsType(source, R.id.active_desc, "field 'active_desc'", TextView.class);
    target.sale_desc = Utils.findRequiredViewAsType(source, R.id.sale_desc, "field 'sale_desc'", TextView.class);
    target.time_ll = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'time_ll'", LinearLayout.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    // The remaining four click sources are not stored on the activity, so only the fields of this
    // class keep them until unbind.
    view = Utils.findRequiredView(source, R.id.home_tv, "method 'onClick'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cate_tv, "method 'onClick'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'onClick'");
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel_tv, "method 'onClick'");
    view2131296487 = view;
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
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw at the check above rather
    // than null the fields twice.
    this.target = null;

    // All twenty-nine fields set in the constructor are nulled so the activity stops referencing
    // the views after unbinding.
    target.scroll = null;
    target.goods_banner = null;
    target.title = null;
    target.price = null;
    target.marketprice = null;
    target.inventory = null;
    target.hits = null;
    target.add_cart_ll = null;
    target.shopping_ll = null;
    target.info_web = null;
    target.cart_num = null;
    target.bottom_share_ll = null;
    target.bottom_share_tv = null;
    target.commission_price = null;
    target.mTabLayout = null;
    target.share_ll = null;
    target.mRecyclerView = null;
    target.share_price = null;
    target.shopping_tv = null;
    target.info_ll = null;
    target.direct_ll = null;
    target.age_range = null;
    target.address_rv = null;
    target.address_iv = null;
    target.active_desc = null;
    target.sale_desc = null;
    target.time_ll = null;
    target.time_tv = null;
    target.sales = null;

    // Listeners are detached in the order they were set, and each detached view then no longer
    // references the activity through its listener.
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
  }
}
