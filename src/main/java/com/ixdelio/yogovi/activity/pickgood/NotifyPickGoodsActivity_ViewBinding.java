/*
 * Connects the fourteen bound fields of NotifyPickGoodsActivity to views found by id in its
 * layout, and releases them on unbind. Every lookup is a required one, so a missing id or a view
 * of another type fails at bind time. Without that, the result would be a null field that breaks
 * later in requestData or in the click handlers.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class NotifyPickGoodsActivity_ViewBinding implements Unbinder {
  private NotifyPickGoodsActivity target;

  public NotifyPickGoodsActivity_ViewBinding(NotifyPickGoodsActivity target) {
    // Searches the whole window from its decor view, so setContentView has to run first, as it
    // does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a field description that appears in the exception when the id is absent or
   * the view's class does not match. This points straight at the layout entry that caused the
   * failure.
   */
  public NotifyPickGoodsActivity_ViewBinding(NotifyPickGoodsActivity target, View source) {
    this.target = target;

    target.pickGoodsNum = Utils.findRequiredViewAsType(source, R.id.pickGoodsNum, "field 'pickGoodsNum'", TextView.class);
    target.pickGoodsUnit = Utils.findRequiredViewAsType(source, R.id.pickGoodsUnit, "field 'pickGoodsUnit'", TextView.class);
    target.pickGoodsName = Utils.findRequiredViewAsType(source, R.id.pickGoodsName, "field 'pickGoodsName'", TextView.class);
    target.pickGoodsErweima = Utils.findRequiredViewAsType(source, R.id.pickGoodsErweima, "field 'pickGoodsErweima'", ImageView.class);
    target.pickGoodsImg = Utils.findRequiredViewAsType(source, R.id.pickGoodsImg, "field 'pickGoodsImg'", ImageView.class);
    target.pickGoodsName2 = Utils.findRequiredViewAsType(source, R.id.pickGoodsName2, "field 'pickGoodsName2'", TextView.class);
    target.pickGoodsGuige = Utils.findRequiredViewAsType(source, R.id.pickGoodsGuige, "field 'pickGoodsGuige'", TextView.class);
    target.pickGoodsNum2 = Utils.findRequiredViewAsType(source, R.id.pickGoodsNum2, "field 'pickGoodsNum2'", TextView.class);
    target.pickGoodsShouHuoName = Utils.findRequiredViewAsType(source, R.id.pickGoodsShouHuoName, "field 'pickGoodsShouHuoName'", TextView.class);
    target.pickGoodsShouHuoPhone = Utils.findRequiredViewAsType(source, R.id.pickGoodsShouHuoPhone, "field 'pickGoodsShouHuoPhone'", TextView.class);
    target.pickGoodsShouHuoCode = Utils.findRequiredViewAsType(source, R.id.pickGoodsShouHuoCode, "field 'pickGoodsShouHuoCode'", TextView.class);
    target.pickGoodsLinearShare = Utils.findRequiredViewAsType(source, R.id.pickGoodsLinear_share, "field 'pickGoodsLinearShare'", LinearLayout.class);
    target.pickGoodsLinearSave = Utils.findRequiredViewAsType(source, R.id.pickGoodsLinear_save, "field 'pickGoodsLinearSave'", LinearLayout.class);
    target.linear_share = Utils.findRequiredViewAsType(source, R.id.linear_share, "field 'linear_share'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of clearing the fields twice.
    NotifyPickGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order, so no view reference outlives the
    // binding through this activity.
    target.pickGoodsNum = null;
    target.pickGoodsUnit = null;
    target.pickGoodsName = null;
    target.pickGoodsErweima = null;
    target.pickGoodsImg = null;
    target.pickGoodsName2 = null;
    target.pickGoodsGuige = null;
    target.pickGoodsNum2 = null;
    target.pickGoodsShouHuoName = null;
    target.pickGoodsShouHuoPhone = null;
    target.pickGoodsShouHuoCode = null;
    target.pickGoodsLinearShare = null;
    target.pickGoodsLinearSave = null;
    target.linear_share = null;
  }
}
