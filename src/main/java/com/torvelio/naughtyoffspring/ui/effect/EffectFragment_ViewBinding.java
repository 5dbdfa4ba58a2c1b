/*
 * Connects EffectFragment to its inflated view. The constructor finds the RecyclerView by id under
 * the given source view, checks its type and assigns it to the fragment's field. unbind nulls that
 * field. There is only the two-argument form, so the caller always supplies the root view.
 */
package com.torvelio.naughtyoffspring.ui.effect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.naughtyoffspring.R;

public class EffectFragment_ViewBinding implements Unbinder {
  private EffectFragment target;

  @UiThread
  public EffectFragment_ViewBinding(EffectFragment target, View source) {
    this.target = target;

    target.frg_effect_rv = Utils.findRequiredViewAsType(source, R.id.frg_effect_rv, "field 'frg_effect_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EffectFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_effect_rv = null;
  }
}
