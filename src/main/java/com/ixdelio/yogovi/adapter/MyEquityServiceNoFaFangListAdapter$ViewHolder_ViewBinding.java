/*
 * Binds the two TextViews of a row holder to views found by id in a row view, and clears them on
 * unbind. ButterKnife's required lookup makes a missing view fail at bind time.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class MyEquityServiceNoFaFangListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEquityServiceNoFaFangListAdapter.ViewHolder target;

  public MyEquityServiceNoFaFangListAdapter$ViewHolder_ViewBinding(
      MyEquityServiceNoFaFangListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.myEquityServiceTime = Utils.findRequiredViewAsType(source, R.id.my_equityService_time, "field 'myEquityServiceTime'", TextView.class);
    target.myEquityServiceGoNext = Utils.findRequiredViewAsType(source, R.id.my_equityService_goNext, "field 'myEquityServiceGoNext'", TextView.class);
  }

  @Override
  public void unbind() {
    MyEquityServiceNoFaFangListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.myEquityServiceTime = null;
    target.myEquityServiceGoNext = null;
  }
}
