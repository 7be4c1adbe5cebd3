/*
 * Fills the four TextView fields of a WaitTodoAdapter2.ViewHolder from a row view and nulls them
 * in unbind. ButterKnife.bind in the holder constructor finds this class by the holder's binary
 * name plus "_ViewBinding" and calls this constructor with the holder and the row.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class WaitTodoAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private WaitTodoAdapter2.ViewHolder target;

  public WaitTodoAdapter2$ViewHolder_ViewBinding(WaitTodoAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing or
    // its view is not a TextView.
    target.todoMonthDay = Utils.findRequiredViewAsType(source, R.id.todo_month_day, "field 'todoMonthDay'", TextView.class);
    target.todoHourMin = Utils.findRequiredViewAsType(source, R.id.todo_hour_min, "field 'todoHourMin'", TextView.class);
    target.todoContent = Utils.findRequiredViewAsType(source, R.id.todo_content, "field 'todoContent'", TextView.class);
    target.todoName = Utils.findRequiredViewAsType(source, R.id.todo_name, "field 'todoName'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitTodoAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, repeating unbind fails at the check above.
    this.target = null;

    target.todoMonthDay = null;
    target.todoHourMin = null;
    target.todoContent = null;
    target.todoName = null;
  }
}
