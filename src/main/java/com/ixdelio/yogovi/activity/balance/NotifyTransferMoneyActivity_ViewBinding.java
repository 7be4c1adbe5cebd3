/*
 * Connects NotifyTransferMoneyActivity's annotated fields to the views in its layout. The
 * constructor looks each view up by id in the given root and assigns it to the matching field.
 * unbind sets those fields to null, only once, and drops its reference to the activity.
 */
package com.ixdelio.yogovi.activity.balance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class NotifyTransferMoneyActivity_ViewBinding implements Unbinder {
  private NotifyTransferMoneyActivity target;

  public NotifyTransferMoneyActivity_ViewBinding(NotifyTransferMoneyActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyTransferMoneyActivity_ViewBinding(NotifyTransferMoneyActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the exception that findRequiredViewAsType raises if the id
    // is missing or the view has another type.
    target.transferMoneyPrice = Utils.findRequiredViewAsType(source, R.id.transferMoneyPrice, "field 'transferMoneyPrice'", TextView.class);
    target.transferMoneyTime = Utils.findRequiredViewAsType(source, R.id.transferMoneyTime, "field 'transferMoneyTime'", TextView.class);
    target.transferMoneyFuYan = Utils.findRequiredViewAsType(source, R.id.transferMoneyFuYan, "field 'transferMoneyFuYan'", TextView.class);
    target.shouName = Utils.findRequiredViewAsType(source, R.id.shouName, "field 'shouName'", TextView.class);
    target.shouPhone = Utils.findRequiredViewAsType(source, R.id.shouPhone, "field 'shouPhone'", TextView.class);
    target.fuName = Utils.findRequiredViewAsType(source, R.id.fuName, "field 'fuName'", TextView.class);
    target.fuPhone = Utils.findRequiredViewAsType(source, R.id.fuPhone, "field 'fuPhone'", TextView.class);
    target.linearShare = Utils.findRequiredViewAsType(source, R.id.linear_share, "field 'linearShare'", LinearLayout.class);
    target.transferMoneyLinearShare = Utils.findRequiredViewAsType(source, R.id.transferMoneyLinear_share, "field 'transferMoneyLinearShare'", LinearLayout.class);
    target.transferMoneyLinearSave = Utils.findRequiredViewAsType(source, R.id.transferMoneyLinear_save, "field 'transferMoneyLinearSave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotifyTransferMoneyActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call meets the null check above.
    this.target = null;

    target.transferMoneyPrice = null;
    target.transferMoneyTime = null;
    target.transferMoneyFuYan = null;
    target.shouName = null;
    target.shouPhone = null;
    target.fuName = null;
    target.fuPhone = null;
    target.linearShare = null;
    target.transferMoneyLinearShare = null;
    target.transferMoneyLinearSave = null;
  }
}
