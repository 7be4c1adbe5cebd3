/*
 * Binds the five views of one row in the longer review list (avatar, name, time, text and the
 * picture grid) from an inflated row view into a ProductDetailPingjiaListAdapter.ViewHolder, and
 * clears them later. Each view is looked up by ID through ButterKnife's Utils, which fails when a
 * required view is absent or of another type. unbind may run only once, because it nulls the
 * stored target and a second call throws.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.CircleImageView;
import com.ixdelio.yogovi.wiget.NoScrollGridView;

/**
 * Proxy class of the view annotated by ViewHolder as a butterKnife
 */
public class ProductDetailPingjiaListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which is the state the check in unbind tests for.
   */
  private ProductDetailPingjiaListAdapter.ViewHolder target;

  public ProductDetailPingjiaListAdapter$ViewHolder_ViewBinding(
      ProductDetailPingjiaListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.productdetailPingjiaImg = Utils.findRequiredViewAsType(source, R.id.productdetail_pingjiaImg, "field 'productdetailPingjiaImg'", CircleImageView.class);
    target.productdetailPingjiaName = Utils.findRequiredViewAsType(source, R.id.productdetail_pingjiaName, "field 'productdetailPingjiaName'", TextView.class);
    target.productdetailPingjiaTime = Utils.findRequiredViewAsType(source, R.id.productdetail_pingjiaTime, "field 'productdetailPingjiaTime'", TextView.class);
    target.productdetail_pingjiaText = Utils.findRequiredViewAsType(source, R.id.productdetail_pingjiaText, "field 'productdetail_pingjiaText'", TextView.class);
    target.pingjiaGridview = Utils.findRequiredViewAsType(source, R.id.pingjia_gridview, "field 'pingjiaGridview'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    ProductDetailPingjiaListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productdetailPingjiaImg = null;
    target.productdetailPingjiaName = null;
    target.productdetailPingjiaTime = null;
    target.productdetail_pingjiaText = null;
    target.pingjiaGridview = null;
  }
}
