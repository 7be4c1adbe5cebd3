/*
 * Binds the view fields of AddShopListAdapter.ViewHolder to the views inside one row, and can
 * clear them again. ButterKnife.bind in the holder's constructor creates this binder with the
 * holder and its row view. The constructor looks up each child by id and assigns it to the
 * matching field. unbind releases those references and can run only once per binder.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.ShopNumTextView;

public class AddShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value marks the bindings as already cleared.
   */
  private AddShopListAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. If the id is
   * absent from source, or the view has another type, binding fails with the quoted field text. A
   * layout missing any of these ids cannot be bound at all.
   */
  public AddShopListAdapter$ViewHolder_ViewBinding(AddShopListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textHuodong = Utils.findRequiredViewAsType(source, R.id.text_huodong, "field 'textHuodong'", TextView.class);
    target.daytime = Utils.findRequiredViewAsType(source, R.id.daytime, "field 'daytime'", TextView.class);
    target.hourtime = Utils.findRequiredViewAsType(source, R.id.hourtime, "field 'hourtime'", TextView.class);
    target.hourpoint = Utils.findRequiredViewAsType(source, R.id.hourpoint, "field 'hourpoint'", TextView.class);
    target.mintime = Utils.findRequiredViewAsType(source, R.id.mintime, "field 'mintime'", TextView.class);
    target.minpoint = Utils.findRequiredViewAsType(source, R.id.minpoint, "field 'minpoint'", TextView.class);
    target.secondtime = Utils.findRequiredViewAsType(source, R.id.secondtime, "field 'secondtime'", TextView.class);
    target.linearDownTime2 = Utils.findRequiredViewAsType(source, R.id.linear_downTime2, "field 'linearDownTime2'", LinearLayout.class);
    target.linearDownTime = Utils.findRequiredViewAsType(source, R.id.linear_downTime, "field 'linearDownTime'", LinearLayout.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.selectImg, "field 'selectImg'", ImageView.class);
    target.linearSelectImg = Utils.findRequiredViewAsType(source, R.id.linear_selectImg, "field 'linearSelectImg'", LinearLayout.class);
    target.commonProductImg = Utils.findRequiredViewAsType(source, R.id.commonProduct_img, "field 'commonProductImg'", ImageView.class);
    target.commonProductImgAbove = Utils.findRequiredViewAsType(source, R.id.commonProduct_img_above, "field 'commonProductImgAbove'", ImageView.class);
    target.commonProductName = Utils.findRequiredViewAsType(source, R.id.commonProduct_name, "field 'commonProductName'", TextView.class);
    target.commonProductSlogan = Utils.findRequiredViewAsType(source, R.id.commonProduct_slogan, "field 'commonProductSlogan'", TextView.class);
    target.commonProductPrice = Utils.findRequiredViewAsType(source, R.id.commonProduct_price, "field 'commonProductPrice'", TextView.class);
    // The id here does not match the field name; the lookup goes by the layout id, and the field
    // only receives the result.
    target.shopNumTextView = Utils.findRequiredViewAsType(source, R.id.confirm_order_retail_shopViewcombu_num, "field 'shopNumTextView'", ShopNumTextView.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.delImg, "field 'delImg'", ImageView.class);
    target.manzengTextView = Utils.findRequiredViewAsType(source, R.id.manzengTextView, "field 'manzengTextView'", TextView.class);
    target.linearManzeng = Utils.findRequiredViewAsType(source, R.id.linear_manzeng, "field 'linearManzeng'", LinearLayout.class);
    // The field name keeps its underscore, so the quoted description and the assignment must use
    // that exact spelling.
    target.linear_addshop = Utils.findRequiredViewAsType(source, R.id.linear_addshop, "field 'linear_addshop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared before the holder's views are released.
    AddShopListAdapter.ViewHolder target = this.target;
    // A second unbind on the same binder fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that any later unbind call hits the check above.
    this.target = null;

    // Every field set in the constructor is reset to null, so the holder stops referencing the
    // row's views. Reading the holder's fields after this point yields null.
    target.textHuodong = null;
    target.daytime = null;
    target.hourtime = null;
    target.hourpoint = null;
    target.mintime = null;
    target.minpoint = null;
    target.secondtime = null;
    target.linearDownTime2 = null;
    target.linearDownTime = null;
    target.selectImg = null;
    target.linearSelectImg = null;
    target.commonProductImg = null;
    target.commonProductImgAbove = null;
    target.commonProductName = null;
    target.commonProductSlogan = null;
    target.commonProductPrice = null;
    target.shopNumTextView = null;
    target.delImg = null;
    target.manzengTextView = null;
    target.linearManzeng = null;
    target.linear_addshop = null;
  }
}
