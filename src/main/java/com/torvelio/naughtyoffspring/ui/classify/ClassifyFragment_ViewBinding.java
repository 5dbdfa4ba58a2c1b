/*
 * Binds a ClassifyFragment's layout views to its fields and sends clicks on five containers to its
 * onClick, using Butter Knife's Unbinder contract. The constructor looks up each view by resource
 * id in the source view. Utils throws if a view is missing or has the wrong type, so the layout
 * must contain all of them. The five clickable views are also kept in this object's view fields so
 * that unbind can detach their listeners without looking them up again. unbind clears every
 * fragment field and listener, and it may run only once.
 */
package com.torvelio.naughtyoffspring.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.widget.StatusBarView;

public class ClassifyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a second call.
     */
    private ClassifyFragment target;

    /**
     * Each of these five fields holds one clickable view, kept only so that unbind can remove its
     * listener.
     */
    private View view2131231287;
    private View view2131230869;
    private View view2131230802;
    private View view2131231236;
    private View view2131231207;

    @UiThread
    public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
        this.target = target;

        View view;
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", StatusBarView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.cate_tv = Utils.findRequiredViewAsType(source, R.id.cate_tv, "field 'cate_tv'", TextView.class);
        target.age_tv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'age_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.order_tv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
        target.area_rv = Utils.findRequiredViewAsType(source, R.id.area_rv, "field 'area_rv'", RecyclerView.class);
        target.trade_ll = Utils.findRequiredViewAsType(source, R.id.trade_ll, "field 'trade_ll'", LinearLayout.class);
        target.trade_rv = Utils.findRequiredViewAsType(source, R.id.trade_rv, "field 'trade_rv'", RecyclerView.class);
        // screen_rl is both a field and a click source, so it is looked up once as a plain View.
        // It is then cast for the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.screen_rl, "field 'screen_rl' and method 'onClick'");
        target.screen_rl = Utils.castView(view, R.id.screen_rl, "field 'screen_rl'", RelativeLayout.class);
        view2131231287 = view;
        // Butter Knife's debouncing listener suppresses rapid repeat clicks before they reach
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same target.onClick with the clicked view, so
                // onClick must tell them apart by the view's id.
                target.onClick(p0);
            }
        });
        target.cate_list_ll = Utils.findRequiredViewAsType(source, R.id.cate_list_ll, "field 'cate_list_ll'", LinearLayout.class);
        target.cate_list_rv1 = Utils.findRequiredViewAsType(source, R.id.cate_list_rv1, "field 'cate_list_rv1'", RecyclerView.class);
        target.cate_list_rv2 = Utils.findRequiredViewAsType(source, R.id.cate_list_rv2, "field 'cate_list_rv2'", RecyclerView.class);
        target.age_range_rv = Utils.findRequiredViewAsType(source, R.id.age_range_rv, "field 'age_range_rv'", RecyclerView.class);
        target.item_rv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'item_rv'", RecyclerView.class);
        // cate_id_rl has no field on the fragment; it is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.cate_id_rl, "method 'onClick'");
        view2131230869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.age_id_rl, "method 'onClick'");
        view2131230802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.price_rl, "method 'onClick'");
        view2131231236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_rl, "method 'onClick'");
        view2131231207 = view;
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
        // The field is copied to a local and nulled before cleanup, so a repeated unbind sees null
        // and throws instead of clearing twice.
        ClassifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.title_tv = null;
        target.cate_tv = null;
        target.age_tv = null;
        target.price_tv = null;
        target.order_tv = null;
        target.area_rv = null;
        target.trade_ll = null;
        target.trade_rv = null;
        target.screen_rl = null;
        target.cate_list_ll = null;
        target.cate_list_rv1 = null;
        target.cate_list_rv2 = null;
        target.age_range_rv = null;
        target.item_rv = null;

        // Each anonymous listener captures target, so removing it stops these views from keeping
        // the fragment reachable.
        view2131231287.setOnClickListener(null);
        view2131231287 = null;
        view2131230869.setOnClickListener(null);
        view2131230869 = null;
        view2131230802.setOnClickListener(null);
        view2131230802 = null;
        view2131231236.setOnClickListener(null);
        view2131231236 = null;
        view2131231207.setOnClickListener(null);
        view2131231207 = null;
    }
}
