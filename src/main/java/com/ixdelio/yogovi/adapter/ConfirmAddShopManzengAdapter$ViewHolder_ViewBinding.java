/*
 * Binds the add-shop gift row's holder to its views: the constructor finds each view in the row by
 * resource id, checks its type and stores it in the matching holder field, and unbind later clears
 * them all. The binder keeps the holder it filled, so unbind can succeed only once.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ConfirmAddShopManzengAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binder filled; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private ConfirmAddShopManzengAdapter.ViewHolder target;

  public ConfirmAddShopManzengAdapter$ViewHolder_ViewBinding(ConfirmAddShopManzengAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: Butter Knife's findRequiredViewAsType throws if the id is absent
    // from source or the view is not of the given class, naming the quoted field in the message,
    // so the layout and the holder's field types must stay in step.
    target.zengpinProductImg = Utils.findRequiredViewAsType(source, R.id.zengpinProductImg, "field 'zengpinProductImg'", ImageView.class);
    target.zengpinName = Utils.findRequiredViewAsType(source, R.id.zengpinName, "field 'zengpinName'", TextView.class);
    target.zengpinNum = Utils.findRequiredViewAsType(source, R.id.zengpinNum, "field 'zengpinNum'", TextView.class);
    target.baoyouImg = Utils.findRequiredViewAsType(source, R.id.baoyouImg, "field 'baoyouImg'", ImageView.class);
    target.linearRuku = Utils.findRequiredViewAsType(source, R.id.linear_ruku, "field 'linearRuku'", RadioButton.class);
    target.linearRuku2 = Utils.findRequiredViewAsType(source, R.id.linear_ruku2, "field 'linearRuku2'", RadioButton.class);
    target.linearZiti = Utils.findRequiredViewAsType(source, R.id.linear_ziti, "field 'linearZiti'", RadioButton.class);
    target.linearKuaidi = Utils.findRequiredViewAsType(source, R.id.linear_kuaidi, "field 'linearKuaidi'", RadioButton.class);
    target.linearKuaidi2 = Utils.findRequiredViewAsType(source, R.id.linear_kuaidi2, "field 'linearKuaidi2'", RadioButton.class);
    target.linearSelect = Utils.findRequiredViewAsType(source, R.id.linear_select, "field 'linearSelect'", RelativeLayout.class);
    target.zitiNameAndPhone = Utils.findRequiredViewAsType(source, R.id.zitiNameAndPhone, "field 'zitiNameAndPhone'", TextView.class);
    target.zitiaddress = Utils.findRequiredViewAsType(source, R.id.zitiaddress, "field 'zitiaddress'", TextView.class);
    target.linearZitiDetail = Utils.findRequiredViewAsType(source, R.id.linear_zitiDetail, "field 'linearZitiDetail'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.linear_xuNi = Utils.findRequiredViewAsType(source, R.id.linear_xuNi, "field 'linear_xuNi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmAddShopManzengAdapter.ViewHolder target = this.target;
    // A repeated unbind fails at once rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so the binder no longer holds the holder.
    this.target = null;

    // Clearing each field lets the row's views be released while the holder object itself may
    // still be referenced.
    target.zengpinProductImg = null;
    target.zengpinName = null;
    target.zengpinNum = null;
    target.baoyouImg = null;
    target.linearRuku = null;
    target.linearRuku2 = null;
    target.linearZiti = null;
    target.linearKuaidi = null;
    target.linearKuaidi2 = null;
    target.linearSelect = null;
    target.zitiNameAndPhone = null;
    target.zitiaddress = null;
    target.linearZitiDetail = null;
    target.radioGroup = null;
    target.linear_xuNi = null;
  }
}
