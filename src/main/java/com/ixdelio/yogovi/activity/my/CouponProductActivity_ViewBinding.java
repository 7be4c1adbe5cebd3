/*
 * Looks up the coupon goods screen's list view and refresh layout by id, stores them on the
 * activity, and nulls them on unbind. The one-argument constructor searches from the decor view of
 * the activity's window.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponProductActivity_ViewBinding implements Unbinder {
  private CouponProductActivity target;

  public CouponProductActivity_ViewBinding(CouponProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponProductActivity_ViewBinding(CouponProductActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponProductActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refresh = null;
  }
}
