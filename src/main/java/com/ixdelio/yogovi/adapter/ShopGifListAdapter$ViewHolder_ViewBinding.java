/*
 * Looks up the three text fields of a gift list row holder by id in the row view and nulls them on
 * unbind. A missing id or a view of another type makes the lookup throw, and unbind throws
 * IllegalStateException if it is called a second time.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ShopGifListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopGifListAdapter.ViewHolder target;

  public ShopGifListAdapter$ViewHolder_ViewBinding(ShopGifListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shopGifListItemType = Utils.findRequiredViewAsType(source, R.id.shop_gif_list_item_type, "field 'shopGifListItemType'", TextView.class);
    target.shopGifListItemName = Utils.findRequiredViewAsType(source, R.id.shop_gif_list_item_name, "field 'shopGifListItemName'", TextView.class);
    target.shopGifListItemNum = Utils.findRequiredViewAsType(source, R.id.shop_gif_list_item_num, "field 'shopGifListItemNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopGifListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopGifListItemType = null;
    target.shopGifListItemName = null;
    target.shopGifListItemNum = null;
  }
}
