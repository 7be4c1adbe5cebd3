/*
 * Looks up the fragment's list, redeem-code row and refresh layout by id inside the given root
 * view and assigns them to its fields. unbind sets those fields back to null and throws if the
 * bindings were already cleared, so it works once per instance.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponAlreadyUseFragment_ViewBinding implements Unbinder {
  private CouponAlreadyUseFragment target;

  public CouponAlreadyUseFragment_ViewBinding(CouponAlreadyUseFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or of another type.
    target.couponListView = Utils.findRequiredViewAsType(source, R.id.couponListView, "field 'couponListView'", ListView.class);
    target.linearDuihuancoupon = Utils.findRequiredViewAsType(source, R.id.linear_duihuancoupon, "field 'linearDuihuancoupon'", LinearLayout.class);
    target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponAlreadyUseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponListView = null;
    target.linearDuihuancoupon = null;
    target.baseRefresh = null;
  }
}
