/*
 * Connects each field of the adapter's row holder to the matching view inside an inflated row, and
 * releases those references when unbind is called. Binding happens once, in the constructor.
 * Unbind may run only once, and after it the holder's fields are null again.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ApplyReturnZuHeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ApplyReturnZuHeDetailAdapter.ViewHolder target;

  public ApplyReturnZuHeDetailAdapter$ViewHolder_ViewBinding(ApplyReturnZuHeDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has another type, so a layout change shows up as soon as a row is bound.
    target.danhaoNum = Utils.findRequiredViewAsType(source, R.id.danhaoNum, "field 'danhaoNum'", TextView.class);
    target.linearKucun = Utils.findRequiredViewAsType(source, R.id.linear_kucun, "field 'linearKucun'", LinearLayout.class);
    target.kucunNum = Utils.findRequiredViewAsType(source, R.id.kucunNum, "field 'kucunNum'", TextView.class);
    target.orderCodeNum = Utils.findRequiredViewAsType(source, R.id.orderCodeNum, "field 'orderCodeNum'", TextView.class);
    target.zuhegoodsImg = Utils.findRequiredViewAsType(source, R.id.zuhegoodsImg, "field 'zuhegoodsImg'", ImageView.class);
    target.zuhegoodsName = Utils.findRequiredViewAsType(source, R.id.zuhegoodsName, "field 'zuhegoodsName'", TextView.class);
    target.zuhegoodsNumText = Utils.findRequiredViewAsType(source, R.id.zuhegoodsNumText, "field 'zuhegoodsNumText'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyReturnZuHeDetailAdapter.ViewHolder target = this.target;
    // A second unbind reaches this line with a null target and fails here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.danhaoNum = null;
    target.linearKucun = null;
    target.kucunNum = null;
    target.orderCodeNum = null;
    target.zuhegoodsImg = null;
    target.zuhegoodsName = null;
    target.zuhegoodsNumText = null;
  }
}
