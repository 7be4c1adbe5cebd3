/*
 * Fills the text and check-icon fields of a HealQuestionListAdapter.ViewHolder from the row view
 * by id, and fails if either view is missing or has the wrong type. unbind nulls both fields and
 * the target, and it throws if called a second time.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class HealQuestionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HealQuestionListAdapter.ViewHolder target;

  public HealQuestionListAdapter$ViewHolder_ViewBinding(HealQuestionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.remindText = Utils.findRequiredViewAsType(source, R.id.remind_text, "field 'remindText'", TextView.class);
    target.remindCheck = Utils.findRequiredViewAsType(source, R.id.remind_check, "field 'remindCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    HealQuestionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindText = null;
    target.remindCheck = null;
  }
}
