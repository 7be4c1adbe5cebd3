/*
 * Connects TakeGoodsActivity's six row fields to the views with matching ids, and later clears
 * them. A constructor looks each view up under a root view and casts it. The lookup fails with an
 * error naming the field if the view is missing or of another type. unbind nulls the fields and
 * may be called only once.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class TakeGoodsActivity_ViewBinding implements Unbinder {
  private TakeGoodsActivity target;

  public TakeGoodsActivity_ViewBinding(TakeGoodsActivity target) {
    // The window's decor view is the root, so every id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public TakeGoodsActivity_ViewBinding(TakeGoodsActivity target, View source) {
    this.target = target;

    target.linear_ti = Utils.findRequiredViewAsType(source, R.id.linear_ti, "field 'linear_ti'", LinearLayout.class);
    target.linear_record = Utils.findRequiredViewAsType(source, R.id.linear_record, "field 'linear_record'", LinearLayout.class);
    target.linear_return = Utils.findRequiredViewAsType(source, R.id.linear_return, "field 'linear_return'", LinearLayout.class);
    target.linearAddress = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'linearAddress'", LinearLayout.class);
    target.linearSendGo = Utils.findRequiredViewAsType(source, R.id.linear_sendGo, "field 'linearSendGo'", LinearLayout.class);
    target.linearSendJiLu = Utils.findRequiredViewAsType(source, R.id.linear_sendJiLu, "field 'linearSendJiLu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TakeGoodsActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_ti = null;
    target.linear_record = null;
    target.linear_return = null;
    target.linearAddress = null;
    target.linearSendGo = null;
    target.linearSendJiLu = null;
  }
}
