/*
 * Binds each view field of a CouponOrderListAdapter.ViewHolder, including its ShopNumView stepper,
 * to the child of a row view with the matching resource id, and nulls those fields on unbind. All
 * eleven lookups run in the constructor, so a holder is either fully bound or construction throws.
 * unbind clears the stored holder before the fields, so the binding can be released once only.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.ShopNumView;

public class CouponOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind to mark the binding as released.
   */
  private CouponOrderListAdapter.ViewHolder target;

  public CouponOrderListAdapter$ViewHolder_ViewBinding(CouponOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if source has no view with this id
    // or it is not of the given class.
    target.moneyAhead = Utils.findRequiredViewAsType(source, R.id.money_ahead, "field 'moneyAhead'", TextView.class);
    target.couponMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'couponMoney'", TextView.class);
    target.couponType = Utils.findRequiredViewAsType(source, R.id.coupon_type, "field 'couponType'", TextView.class);
    target.couponName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'couponName'", TextView.class);
    target.couponTime = Utils.findRequiredViewAsType(source, R.id.coupon_time, "field 'couponTime'", TextView.class);
    target.couponorderNum = Utils.findRequiredViewAsType(source, R.id.couponorder_num, "field 'couponorderNum'", TextView.class);
    target.couponorderImg = Utils.findRequiredViewAsType(source, R.id.couponorder_img, "field 'couponorderImg'", ImageView.class);
    // The required type here is the app's own ShopNumView, so the layout must hold that view under
    // this id.
    target.couponorderShopNumView = Utils.findRequiredViewAsType(source, R.id.couponorder_shopNumView, "field 'couponorderShopNumView'", ShopNumView.class);
    target.linearCoupon = Utils.findRequiredViewAsType(source, R.id.linear_coupon, "field 'linearCoupon'", LinearLayout.class);
    target.linearNum = Utils.findRequiredViewAsType(source, R.id.linear_num, "field 'linearNum'", LinearLayout.class);
    target.couponSelectImg = Utils.findRequiredViewAsType(source, R.id.coupon_select_img, "field 'couponSelectImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponOrderListAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, since the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyAhead = null;
    target.couponMoney = null;
    target.couponType = null;
    target.couponName = null;
    target.couponTime = null;
    target.couponorderNum = null;
    target.couponorderImg = null;
    target.couponorderShopNumView = null;
    target.linearCoupon = null;
    target.linearNum = null;
    target.couponSelectImg = null;
  }
}
