/*
 * Butter Knife binding that looks up three required views in the fragment's inflated layout,
 * assigns them to the fragment's fields, and sets those fields back to null on unbind. The
 * constructor fills all three fields at once, and a missing or wrongly typed view fails there
 * rather than later.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public class CouponCanUseFragment_ViewBinding implements Unbinder {
  private CouponCanUseFragment target;

  public CouponCanUseFragment_ViewBinding(CouponCanUseFragment target, View source) {
    this.target = target;

    target.couponListView = Utils.findRequiredViewAsType(source, R.id.couponListView, "field 'couponListView'", ListView.class);
    target.linearDuihuancoupon = Utils.findRequiredViewAsType(source, R.id.linear_duihuancoupon, "field 'linearDuihuancoupon'", LinearLayout.class);
    target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponCanUseFragment target = this.target;
    // The target reference is cleared before the fields are nulled, so a second unbind on the same
    // binding throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponListView = null;
    target.linearDuihuancoupon = null;
    target.baseRefresh = null;
  }
}
