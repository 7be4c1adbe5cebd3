/*
 * Fills the fields of a VisitRecordFragmentAdapter.ViewHolder, four TextViews and the linearEditor
 * LinearLayout, from a row view, and clears them again in unbind. ButterKnife.bind in the holder
 * constructor reaches this class through the holder's binary name plus "_ViewBinding" and its
 * (target, View) constructor.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class VisitRecordFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitRecordFragmentAdapter.ViewHolder target;

  public VisitRecordFragmentAdapter$ViewHolder_ViewBinding(VisitRecordFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.timeMonthday = Utils.findRequiredViewAsType(source, R.id.time_monthday, "field 'timeMonthday'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    // The required type here is LinearLayout, so the row's linear_editor view must be a
    // LinearLayout or this lookup throws IllegalStateException.
    target.linearEditor = Utils.findRequiredViewAsType(source, R.id.linear_editor, "field 'linearEditor'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.timeHourmin = Utils.findRequiredViewAsType(source, R.id.time_hourmin, "field 'timeHourmin'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitRecordFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind stops at the check above.
    this.target = null;

    target.timeMonthday = null;
    target.type = null;
    target.linearEditor = null;
    target.remark = null;
    target.timeHourmin = null;
  }
}
