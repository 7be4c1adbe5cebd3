/*
 * Binds the five views of one coupon product row into a CouponProductAdapter.ViewHolder, and later
 * releases them. The constructor looks up each view by id in the inflated row and casts it to the
 * field's type. unbind clears every reference, and it may succeed only once for each binding
 * object.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class CouponProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponProductAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws an IllegalStateException when an id is absent from source
   * or the view has another type. So a row layout that lacks any of these ids fails while the
   * holder is being built.
   */
  public CouponProductAdapter$ViewHolder_ViewBinding(CouponProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.timeLimitImg = Utils.findRequiredViewAsType(source, R.id.timeLimit_img, "field 'timeLimitImg'", ImageView.class);
    target.timeLimitName = Utils.findRequiredViewAsType(source, R.id.timeLimit_name, "field 'timeLimitName'", TextView.class);
    target.timeLimitMoney1 = Utils.findRequiredViewAsType(source, R.id.timeLimit_money1, "field 'timeLimitMoney1'", TextView.class);
    target.timeLimitBuy = Utils.findRequiredViewAsType(source, R.id.timeLimit_buy, "field 'timeLimitBuy'", TextView.class);
    target.couponSlogan = Utils.findRequiredViewAsType(source, R.id.coupon_slogan, "field 'couponSlogan'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponProductAdapter.ViewHolder target = this.target;
    // A second call reaches this throw because the first call already nulled the field. The local
    // copy lets the holder's fields be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLimitImg = null;
    target.timeLimitName = null;
    target.timeLimitMoney1 = null;
    target.timeLimitBuy = null;
    target.couponSlogan = null;
  }
}
