/*
 * Binds the three image fields of HuiYuanYaoFenFragment to their views by resource id and nulls
 * them again on unbind.
 */
package com.ixdelio.yogovi.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class HuiYuanYaoFenFragment_ViewBinding implements Unbinder {
  private HuiYuanYaoFenFragment target;

  public HuiYuanYaoFenFragment_ViewBinding(HuiYuanYaoFenFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found is not an ImageView.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
  }

  @Override
  public void unbind() {
    HuiYuanYaoFenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw rather than clear the fields
    // twice.
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
  }
}
