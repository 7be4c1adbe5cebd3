/*
 * Looks up the back TextView in the success screen's layout and assigns it to the activity's
 * field; unbind nulls that field once and throws if called again.
 */
package com.ixdelio.yogovi.activity.balance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class BankApplySuccessActivity_ViewBinding implements Unbinder {
  private BankApplySuccessActivity target;

  public BankApplySuccessActivity_ViewBinding(BankApplySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankApplySuccessActivity_ViewBinding(BankApplySuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  public void unbind() {
    BankApplySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
  }
}
