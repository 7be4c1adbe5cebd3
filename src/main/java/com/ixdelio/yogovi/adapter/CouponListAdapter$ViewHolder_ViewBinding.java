/*
 * Binds each view field of a CouponListAdapter.ViewHolder to the child of a row view with the
 * matching resource id, and clears those fields again on unbind. The constructor does all ten
 * lookups at once, so a holder is fully filled or construction fails. unbind nulls the stored
 * holder first, so the binding can be cleared only once.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class CouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; null after unbind, which marks the binding as cleared.
   */
  private CouponListAdapter.ViewHolder target;

  public CouponListAdapter$ViewHolder_ViewBinding(CouponListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // the view is not of the given class.
    target.linear_coupon = Utils.findRequiredViewAsType(source, R.id.linear_coupon, "field 'linear_coupon'", LinearLayout.class);
    target.moneyAhead = Utils.findRequiredViewAsType(source, R.id.money_ahead, "field 'moneyAhead'", TextView.class);
    target.couponMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'couponMoney'", TextView.class);
    target.couponType = Utils.findRequiredViewAsType(source, R.id.coupon_type, "field 'couponType'", TextView.class);
    target.couponName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'couponName'", TextView.class);
    target.couponTime = Utils.findRequiredViewAsType(source, R.id.coupon_time, "field 'couponTime'", TextView.class);
    target.couponInstructionsImg = Utils.findRequiredViewAsType(source, R.id.coupon_instructions_img, "field 'couponInstructionsImg'", ImageView.class);
    target.couponRightNowuse = Utils.findRequiredViewAsType(source, R.id.coupon_rightNowuse, "field 'couponRightNowuse'", TextView.class);
    target.couponInstructions = Utils.findRequiredViewAsType(source, R.id.coupon_instructions, "field 'couponInstructions'", TextView.class);
    target.coupon_yishiyong_img = Utils.findRequiredViewAsType(source, R.id.coupon_yishiyong_img, "field 'coupon_yishiyong_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponListAdapter.ViewHolder target = this.target;
    // A second unbind lands here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.linear_coupon = null;
    target.moneyAhead = null;
    target.couponMoney = null;
    target.couponType = null;
    target.couponName = null;
    target.couponTime = null;
    target.couponInstructionsImg = null;
    target.couponRightNowuse = null;
    target.couponInstructions = null;
    target.coupon_yishiyong_img = null;
  }
}
