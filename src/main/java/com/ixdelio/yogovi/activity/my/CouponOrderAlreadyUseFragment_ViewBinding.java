/*
 * Butter Knife binding that finds the required list view by id, assigns it to the fragment's
 * baseListview, and nulls it again on unbind; a second unbind throws.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

@SuppressWarnings("unchecked")
public class CouponOrderAlreadyUseFragment_ViewBinding implements Unbinder {
  private CouponOrderAlreadyUseFragment target;

  public CouponOrderAlreadyUseFragment_ViewBinding(CouponOrderAlreadyUseFragment target,
      View source) {
    this.target = target;

    target.baseListview = Utils.findRequiredViewAsType(source, R.id.base_listview, "field 'baseListview'", ListView.class);
  }

  @Override
  public void unbind() {
    CouponOrderAlreadyUseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListview = null;
  }
}
