/*
 * Binds the single image view of a review picture cell into a
 * ProductDetailPingjiaListGridViewAdapter.ViewHolder by ID, failing when that view is missing or
 * is not an ImageView. The view is nulled again on unbind, which throws if called a second time.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

/**
 * Proxy class of the view annotated by ViewHolder as a butterKnife
 */
public class ProductDetailPingjiaListGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null only after unbind.
   */
  private ProductDetailPingjiaListGridViewAdapter.ViewHolder target;

  public ProductDetailPingjiaListGridViewAdapter$ViewHolder_ViewBinding(
      ProductDetailPingjiaListGridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pingjiaGridviewImg = Utils.findRequiredViewAsType(source, R.id.pingjia_gridview_Img, "field 'pingjiaGridviewImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductDetailPingjiaListGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingjiaGridviewImg = null;
  }
}
