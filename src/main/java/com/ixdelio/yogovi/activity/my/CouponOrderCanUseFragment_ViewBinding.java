/*
 * Binds a fragment's list view and its go-next text view from a given root view, then clears them
 * on unbind. The constructor looks up each view by id and casts it to its widget type, and unbind
 * may run only once per binding.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class CouponOrderCanUseFragment_ViewBinding implements Unbinder {
  private CouponOrderCanUseFragment target;

  public CouponOrderCanUseFragment_ViewBinding(CouponOrderCanUseFragment target, View source) {
    this.target = target;

    target.baseListview = Utils.findRequiredViewAsType(source, R.id.base_listview, "field 'baseListview'", ListView.class);
    target.couponGoNext = Utils.findRequiredViewAsType(source, R.id.coupon_goNext, "field 'couponGoNext'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponOrderCanUseFragment target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListview = null;
    target.couponGoNext = null;
  }
}
