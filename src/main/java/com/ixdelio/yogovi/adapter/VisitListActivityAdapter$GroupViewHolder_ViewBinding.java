/*
 * Binds the header layout and two text views of a month group row into
 * VisitListActivityAdapter.GroupViewHolder, and clears them on unbind.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class VisitListActivityAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private VisitListActivityAdapter.GroupViewHolder target;

  public VisitListActivityAdapter$GroupViewHolder_ViewBinding(
      VisitListActivityAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // The field name and the id differ here; the holder's BindView annotation on relaTitle pairs
    // them.
    target.relaTitle = Utils.findRequiredViewAsType(source, R.id.rela_visit, "field 'relaTitle'", RelativeLayout.class);
    target.todoTime = Utils.findRequiredViewAsType(source, R.id.todo_time, "field 'todoTime'", TextView.class);
    target.todoNum = Utils.findRequiredViewAsType(source, R.id.todo_num, "field 'todoNum'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitListActivityAdapter.GroupViewHolder target = this.target;
    // Throws on a second unbind, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relaTitle = null;
    target.todoTime = null;
    target.todoNum = null;
  }
}
