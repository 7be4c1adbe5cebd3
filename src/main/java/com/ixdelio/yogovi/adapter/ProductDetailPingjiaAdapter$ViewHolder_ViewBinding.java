/*
 * Binds the five views of one review row (avatar, name, time, text and the horizontal picture
 * list) from an inflated row view into a ProductDetailPingjiaAdapter.ViewHolder, and clears them
 * later. The constructor looks up each view by ID through ButterKnife's Utils, which fails when a
 * required view is absent or of another type. unbind may run only once, because it nulls the
 * stored target and a second call throws.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.CircleImageView;

/**
 * Proxy class of the view annotated by ViewHolder as a butterKnife
 */
public class ProductDetailPingjiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings were already cleared.
   */
  private ProductDetailPingjiaAdapter.ViewHolder target;

  public ProductDetailPingjiaAdapter$ViewHolder_ViewBinding(ProductDetailPingjiaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.productdetailPingjiaImg = Utils.findRequiredViewAsType(source, R.id.productdetail_pingjiaImg, "field 'productdetailPingjiaImg'", CircleImageView.class);
    target.productdetailPingjiaName = Utils.findRequiredViewAsType(source, R.id.productdetail_pingjiaName, "field 'productdetailPingjiaName'", TextView.class);
    target.productdetailPingjiaTime = Utils.findRequiredViewAsType(source, R.id.productdetail_pingjiaTime, "field 'productdetailPingjiaTime'", TextView.class);
    target.productdetail_pingjiaText = Utils.findRequiredViewAsType(source, R.id.productdetail_pingjiaText, "field 'productdetail_pingjiaText'", TextView.class);
    target.productdetailRecycleview = Utils.findRequiredViewAsType(source, R.id.productdetail_recycleview, "field 'productdetailRecycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductDetailPingjiaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productdetailPingjiaImg = null;
    target.productdetailPingjiaName = null;
    target.productdetailPingjiaTime = null;
    target.productdetail_pingjiaText = null;
    target.productdetailRecycleview = null;
  }
}
