/*
 * Binds the four views of an AddShopManZengAdapter1.ViewHolder from a row view by resource id, and
 * nulls them again on unbind.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class AddShopManZengAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AddShopManZengAdapter1.ViewHolder target;

  /**
   * Each view is found by id under source and cast to the field's type; a missing id or a view of
   * the wrong type makes Utils throw, naming the field in the message.
   */
  public AddShopManZengAdapter1$ViewHolder_ViewBinding(AddShopManZengAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.zuheImage = Utils.findRequiredViewAsType(source, R.id.zuheImage, "field 'zuheImage'", ImageView.class);
    target.zuheNumber = Utils.findRequiredViewAsType(source, R.id.zuheNumber, "field 'zuheNumber'", TextView.class);
    target.linearAddViews = Utils.findRequiredViewAsType(source, R.id.linear_addViews, "field 'linearAddViews'", LinearLayout.class);
    target.linear_zuhe = Utils.findRequiredViewAsType(source, R.id.linear_zuhe, "field 'linear_zuhe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddShopManZengAdapter1.ViewHolder target = this.target;
    // Only one unbind is allowed: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zuheImage = null;
    target.zuheNumber = null;
    target.linearAddViews = null;
    target.linear_zuhe = null;
  }
}
