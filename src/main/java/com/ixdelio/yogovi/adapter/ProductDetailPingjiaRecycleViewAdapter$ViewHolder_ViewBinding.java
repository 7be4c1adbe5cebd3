/*
 * Binds the picture view, a second image view and the enclosing layout of one horizontal review
 * picture cell into a ProductDetailPingjiaRecycleViewAdapter.ViewHolder by ID. Each lookup fails
 * when the view is missing or of the wrong type. unbind nulls all three fields once and throws if
 * the bindings were already cleared.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

/**
 * Proxy class of the view annotated by ViewHolder as a butterKnife
 */
public class ProductDetailPingjiaRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductDetailPingjiaRecycleViewAdapter.ViewHolder target;

  public ProductDetailPingjiaRecycleViewAdapter$ViewHolder_ViewBinding(
      ProductDetailPingjiaRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.gridviewImg = Utils.findRequiredViewAsType(source, R.id.gridviewImg, "field 'gridviewImg'", ImageView.class);
    target.gridviewdel = Utils.findRequiredViewAsType(source, R.id.gridviewdel, "field 'gridviewdel'", ImageView.class);
    target.relaPingjia = Utils.findRequiredViewAsType(source, R.id.rela_pingjia, "field 'relaPingjia'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailPingjiaRecycleViewAdapter.ViewHolder target = this.target;
    // A second unbind stops here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridviewImg = null;
    target.gridviewdel = null;
    target.relaPingjia = null;
  }
}
