/*
 * Fills a RemindActivityAdapter.ViewHolder from a row view and later clears it. The constructor
 * assigns remindText and remindCheck by id and requires each view to exist with the given type.
 * unbind nulls both fields and can succeed only once.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class RemindActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemindActivityAdapter.ViewHolder target;

  public RemindActivityAdapter$ViewHolder_ViewBinding(RemindActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.remindText = Utils.findRequiredViewAsType(source, R.id.remind_text, "field 'remindText'", TextView.class);
    target.remindCheck = Utils.findRequiredViewAsType(source, R.id.remind_check, "field 'remindCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    RemindActivityAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindText = null;
    target.remindCheck = null;
  }
}
