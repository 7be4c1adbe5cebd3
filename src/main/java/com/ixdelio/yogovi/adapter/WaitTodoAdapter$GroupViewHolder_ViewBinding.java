package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class WaitTodoAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private WaitTodoAdapter.GroupViewHolder target;

  public WaitTodoAdapter$GroupViewHolder_ViewBinding(WaitTodoAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // relaTitle is read from the id rela_visit, and the view there must be a RelativeLayout or the
    // lookup throws IllegalStateException.
    target.relaTitle = Utils.findRequiredViewAsType(source, R.id.rela_visit, "field 'relaTitle'", RelativeLayout.class);
    target.todoTime = Utils.findRequiredViewAsType(source, R.id.todo_time, "field 'todoTime'", TextView.class);
    target.todoNum = Utils.findRequiredViewAsType(source, R.id.todo_num, "field 'todoNum'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitTodoAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relaTitle = null;
    target.todoTime = null;
    target.todoNum = null;
  }
}
