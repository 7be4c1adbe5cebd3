/*
 * Finds the single ImageView of a HuiYuanVipLogoAdapter.ViewHolder by id in the item view and
 * assigns it; unbind nulls it again.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class HuiYuanVipLogoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HuiYuanVipLogoAdapter.ViewHolder target;

  public HuiYuanVipLogoAdapter$ViewHolder_ViewBinding(HuiYuanVipLogoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HuiYuanVipLogoAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
