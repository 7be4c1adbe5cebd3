/*
 * Binds the five text views of a visit-log child row into
 * VisitListActivityAdapter.ChildViewHolder, and nulls them again on unbind.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class VisitListActivityAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null, the bindings are already released.
   */
  private VisitListActivityAdapter.ChildViewHolder target;

  public VisitListActivityAdapter$ChildViewHolder_ViewBinding(
      VisitListActivityAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView, and the
    // quoted description names the field in that error.
    target.todoMonthDay = Utils.findRequiredViewAsType(source, R.id.todo_month_day, "field 'todoMonthDay'", TextView.class);
    target.todoHourMin = Utils.findRequiredViewAsType(source, R.id.todo_hour_min, "field 'todoHourMin'", TextView.class);
    target.todoContent = Utils.findRequiredViewAsType(source, R.id.todo_content, "field 'todoContent'", TextView.class);
    target.todoName = Utils.findRequiredViewAsType(source, R.id.todo_name, "field 'todoName'", TextView.class);
    target.planType = Utils.findRequiredViewAsType(source, R.id.planType, "field 'planType'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitListActivityAdapter.ChildViewHolder target = this.target;
    // Makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todoMonthDay = null;
    target.todoHourMin = null;
    target.todoContent = null;
    target.todoName = null;
    target.planType = null;
  }
}
