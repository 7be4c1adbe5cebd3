/*
 * Binds the three TextViews of an equity-service row holder to views found by id in a row view,
 * and later clears them. The constructor fills the holder fields through ButterKnife's required
 * lookup, so a missing or mistyped view fails at bind time. unbind can succeed only once.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class MyEquityServiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEquityServiceListAdapter.ViewHolder target;

  public MyEquityServiceListAdapter$ViewHolder_ViewBinding(
      MyEquityServiceListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.myEquityServiceTime = Utils.findRequiredViewAsType(source, R.id.my_equityService_time, "field 'myEquityServiceTime'", TextView.class);
    target.myEquityServiceMoney = Utils.findRequiredViewAsType(source, R.id.my_equityService_money, "field 'myEquityServiceMoney'", TextView.class);
    target.myEquityServiceGoNext = Utils.findRequiredViewAsType(source, R.id.my_equityService_goNext, "field 'myEquityServiceGoNext'", TextView.class);
  }

  @Override
  public void unbind() {
    MyEquityServiceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes any second unbind throw.
    this.target = null;

    target.myEquityServiceTime = null;
    target.myEquityServiceMoney = null;
    target.myEquityServiceGoNext = null;
  }
}
