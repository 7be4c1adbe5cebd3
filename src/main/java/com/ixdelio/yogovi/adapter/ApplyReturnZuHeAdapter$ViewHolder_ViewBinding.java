/*
 * Fills the six view fields of an ApplyReturnZuHeAdapter.ViewHolder from a row view by resource
 * id, and nulls them all on unbind.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ApplyReturnZuHeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyReturnZuHeAdapter.ViewHolder target;

  /**
   * The target is stored first; each view is then found by id under source and cast to the field's
   * type, and a missing or mistyped view makes Utils throw, naming that field.
   */
  public ApplyReturnZuHeAdapter$ViewHolder_ViewBinding(ApplyReturnZuHeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.zuhegoodsImg = Utils.findRequiredViewAsType(source, R.id.zuhegoodsImg, "field 'zuhegoodsImg'", ImageView.class);
    target.zuhegoodsName = Utils.findRequiredViewAsType(source, R.id.zuhegoodsName, "field 'zuhegoodsName'", TextView.class);
    target.zuhegoodsNumText = Utils.findRequiredViewAsType(source, R.id.zuhegoodsNumText, "field 'zuhegoodsNumText'", TextView.class);
    target.kucunNum = Utils.findRequiredViewAsType(source, R.id.kucunNum, "field 'kucunNum'", TextView.class);
    target.linear_kucun = Utils.findRequiredViewAsType(source, R.id.linear_kucun, "field 'linear_kucun'", LinearLayout.class);
    target.textzuhe_notice = Utils.findRequiredViewAsType(source, R.id.textzuhe_notice, "field 'textzuhe_notice'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyReturnZuHeAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zuhegoodsImg = null;
    target.zuhegoodsName = null;
    target.zuhegoodsNumText = null;
    target.kucunNum = null;
    target.linear_kucun = null;
    target.textzuhe_notice = null;
  }
}
