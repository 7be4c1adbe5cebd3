/*
 * Fills the five TextView fields of a VisitListActivityAdapter2.ViewHolder from a row view and
 * clears them again in unbind. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's binary class name plus "_ViewBinding" and calls this (target, View) constructor,
 * after which unbind may be called once.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class VisitListActivityAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private VisitListActivityAdapter2.ViewHolder target;

  public VisitListActivityAdapter2$ViewHolder_ViewBinding(VisitListActivityAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from source or its view is not a TextView, so a layout lacking any of the five ids cannot
    // produce a half-filled holder.
    target.todoMonthDay = Utils.findRequiredViewAsType(source, R.id.todo_month_day, "field 'todoMonthDay'", TextView.class);
    target.todoHourMin = Utils.findRequiredViewAsType(source, R.id.todo_hour_min, "field 'todoHourMin'", TextView.class);
    target.todoContent = Utils.findRequiredViewAsType(source, R.id.todo_content, "field 'todoContent'", TextView.class);
    target.todoName = Utils.findRequiredViewAsType(source, R.id.todo_name, "field 'todoName'", TextView.class);
    target.planType = Utils.findRequiredViewAsType(source, R.id.planType, "field 'planType'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitListActivityAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes any later unbind fail at the check above.
    this.target = null;

    target.todoMonthDay = null;
    target.todoHourMin = null;
    target.todoContent = null;
    target.todoName = null;
    target.planType = null;
  }
}
