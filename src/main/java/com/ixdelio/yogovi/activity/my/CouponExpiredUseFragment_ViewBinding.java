/*
 * Butter Knife binding for the paged coupon list fragment. It finds the list view, the
 * exchange-code row and the refresh layout by id and assigns them to the fragment, then clears the
 * three fields on unbind. A required view that is missing or has the wrong type fails in the
 * constructor.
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
public class CouponExpiredUseFragment_ViewBinding implements Unbinder {
  private CouponExpiredUseFragment target;

  public CouponExpiredUseFragment_ViewBinding(CouponExpiredUseFragment target, View source) {
    this.target = target;

    target.couponListView = Utils.findRequiredViewAsType(source, R.id.couponListView, "field 'couponListView'", ListView.class);
    target.linearDuihuancoupon = Utils.findRequiredViewAsType(source, R.id.linear_duihuancoupon, "field 'linearDuihuancoupon'", LinearLayout.class);
    target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponExpiredUseFragment target = this.target;
    // Because target is nulled here, each binding can be unbound only once; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponListView = null;
    target.linearDuihuancoupon = null;
    target.baseRefresh = null;
  }
}
