/*
 * Binds the four views of a stock row's holder by resource id and clears them on unbind. Lookups
 * go through Utils.findRequiredViewAsType, which throws if a required view is absent from the
 * source view. unbind nulls target before the fields, so a second call throws
 * IllegalStateException.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class DuiHuanStockActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the check for a repeated unbind.
   */
  private DuiHuanStockActivityAdapter.ViewHolder target;

  public DuiHuanStockActivityAdapter$ViewHolder_ViewBinding(
      DuiHuanStockActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.duihuanImg = Utils.findRequiredViewAsType(source, R.id.duihuan_img, "field 'duihuanImg'", ImageView.class);
    target.duihuanName = Utils.findRequiredViewAsType(source, R.id.duihuan_Name, "field 'duihuanName'", TextView.class);
    target.duihuanGuige = Utils.findRequiredViewAsType(source, R.id.duihuan_Guige, "field 'duihuanGuige'", TextView.class);
    target.duihuanNum = Utils.findRequiredViewAsType(source, R.id.duihuanNum, "field 'duihuanNum'", TextView.class);
  }

  @Override
  public void unbind() {
    DuiHuanStockActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duihuanImg = null;
    target.duihuanName = null;
    target.duihuanGuige = null;
    target.duihuanNum = null;
  }
}
