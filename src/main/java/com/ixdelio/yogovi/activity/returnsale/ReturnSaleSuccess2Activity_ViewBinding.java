/*
 * Fills the seven view fields of the refund result screen by id from a root view, and clears them
 * again. The one-argument constructor uses the activity window's decor view as that root.
 * Utils.findRequiredViewAsType looks up each id, checks its type and uses the quoted field name in
 * its error. unbind may run only once: it nulls its own target reference first, so a second call
 * throws IllegalStateException, then it nulls each view field on the activity.
 */
package com.ixdelio.yogovi.activity.returnsale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ReturnSaleSuccess2Activity_ViewBinding implements Unbinder {
  private ReturnSaleSuccess2Activity target;

  public ReturnSaleSuccess2Activity_ViewBinding(ReturnSaleSuccess2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnSaleSuccess2Activity_ViewBinding(ReturnSaleSuccess2Activity target, View source) {
    this.target = target;

    target.returnSuccessNameTextView = Utils.findRequiredViewAsType(source, R.id.returnSuccess_nameTextView, "field 'returnSuccessNameTextView'", TextView.class);
    target.returnSuccessMoneyTextView = Utils.findRequiredViewAsType(source, R.id.returnSuccess_moneyTextView, "field 'returnSuccessMoneyTextView'", TextView.class);
    target.linear_tuiKuan = Utils.findRequiredViewAsType(source, R.id.linear_tuiKuan, "field 'linear_tuiKuan'", LinearLayout.class);
    target.rela_othertuiKuan = Utils.findRequiredViewAsType(source, R.id.rela_othertuiKuan, "field 'rela_othertuiKuan'", RelativeLayout.class);
    target.rela_YuetuiKuan = Utils.findRequiredViewAsType(source, R.id.rela_YuetuiKuan, "field 'rela_YuetuiKuan'", RelativeLayout.class);
    target.returnSuccess_YuemoneyTextView = Utils.findRequiredViewAsType(source, R.id.returnSuccess_YuemoneyTextView, "field 'returnSuccess_YuemoneyTextView'", TextView.class);
    target.goNext = Utils.findRequiredViewAsType(source, R.id.goNext, "field 'goNext'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnSaleSuccess2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means this binding no longer holds the
    // activity once unbinding starts.
    this.target = null;

    target.returnSuccessNameTextView = null;
    target.returnSuccessMoneyTextView = null;
    target.linear_tuiKuan = null;
    target.rela_othertuiKuan = null;
    target.rela_YuetuiKuan = null;
    target.returnSuccess_YuemoneyTextView = null;
    target.goNext = null;
  }
}
