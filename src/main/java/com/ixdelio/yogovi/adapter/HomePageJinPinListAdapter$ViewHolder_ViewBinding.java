/*
 * Binds the four view fields of HomePageJinPinListAdapter.ViewHolder to a goods grid cell by
 * resource id, and clears them in unbind.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class HomePageJinPinListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind. A second unbind finds it null and
   * throws.
   */
  private HomePageJinPinListAdapter.ViewHolder target;

  public HomePageJinPinListAdapter$ViewHolder_ViewBinding(HomePageJinPinListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rexiaoImage = Utils.findRequiredViewAsType(source, R.id.rexiao_image, "field 'rexiaoImage'", ImageView.class);
    target.rexiaoText = Utils.findRequiredViewAsType(source, R.id.rexiao_text, "field 'rexiaoText'", TextView.class);
    target.rexiaoPrice = Utils.findRequiredViewAsType(source, R.id.rexiao_price, "field 'rexiaoPrice'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageJinPinListAdapter.ViewHolder target = this.target;
    // The exception stops a repeated unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rexiaoImage = null;
    target.rexiaoText = null;
    target.rexiaoPrice = null;
    target.oldprice = null;
  }
}
