package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

/**
 * Binds each holder field to its view by id. Every id must exist in the row layout with a matching
 * type, or the constructor throws naming the field.
 */
public class AddShopProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddShopProductAdapter.ViewHolder target;

  public AddShopProductAdapter$ViewHolder_ViewBinding(AddShopProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string names the field in the exception thrown when the view is missing or of the wrong
    // type.
    target.itemAddshopProductImg = Utils.findRequiredViewAsType(source, R.id.item_addshop_product_img, "field 'itemAddshopProductImg'", ImageView.class);
    target.itemAddshopProductName = Utils.findRequiredViewAsType(source, R.id.item_addshop_product_name, "field 'itemAddshopProductName'", TextView.class);
    target.itemAddshopProductMoney = Utils.findRequiredViewAsType(source, R.id.item_addshop_product_money, "field 'itemAddshopProductMoney'", TextView.class);
    target.itemAddshopProductDel = Utils.findRequiredViewAsType(source, R.id.item_addshop_product_del, "field 'itemAddshopProductDel'", ImageView.class);
    target.linearProduct = Utils.findRequiredViewAsType(source, R.id.linear_product, "field 'linearProduct'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddShopProductAdapter.ViewHolder target = this.target;
    // Unbind may run only once. The target is cleared first, so a second call throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAddshopProductImg = null;
    target.itemAddshopProductName = null;
    target.itemAddshopProductMoney = null;
    target.itemAddshopProductDel = null;
    target.linearProduct = null;
  }
}
