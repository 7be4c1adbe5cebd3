/*
 * Connects the seven view fields of MallToUpTypeAdapter.ViewHolder to views inside a given row
 * view, and releases them later. The constructor looks up each id with ButterKnife's
 * findRequiredViewAsType, which throws if an id is absent or the view has another type. unbind
 * then sets every field back to null.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class MallToUpTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallToUpTypeAdapter.ViewHolder target;

  public MallToUpTypeAdapter$ViewHolder_ViewBinding(MallToUpTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nowLevel = Utils.findRequiredViewAsType(source, R.id.now_level, "field 'nowLevel'", TextView.class);
    target.lowPrice = Utils.findRequiredViewAsType(source, R.id.low_price, "field 'lowPrice'", TextView.class);
    target.price_mid = Utils.findRequiredViewAsType(source, R.id.price_mid, "field 'price_mid'", TextView.class);
    target.highPrice = Utils.findRequiredViewAsType(source, R.id.high_price, "field 'highPrice'", TextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.linear_img = Utils.findRequiredViewAsType(source, R.id.linear_img, "field 'linear_img'", FrameLayout.class);
    // The linearLayout field is bound to the view whose id is rela.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.rela, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MallToUpTypeAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call fail with this exception rather
    // than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nowLevel = null;
    target.lowPrice = null;
    target.price_mid = null;
    target.highPrice = null;
    target.typeName = null;
    target.linear_img = null;
    target.linearLayout = null;
  }
}
