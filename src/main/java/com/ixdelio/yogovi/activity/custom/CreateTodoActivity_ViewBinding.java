/*
 * Fills the nine @BindView fields of CreateTodoActivity from a view tree and nulls them again on
 * unbind. No listener is attached here; the activity sets its own click handling.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class CreateTodoActivity_ViewBinding implements Unbinder {
  private CreateTodoActivity target;

  /**
   * Searches the window's decor view, so it must be used after setContentView.
   */
  public CreateTodoActivity_ViewBinding(CreateTodoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateTodoActivity_ViewBinding(CreateTodoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and names the field,
    // so a layout edit that drops or retypes one of these ids fails at bind time.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.createTodoCustom = Utils.findRequiredViewAsType(source, R.id.create_todo_custom, "field 'createTodoCustom'", TextView.class);
    target.relaSelectCustom = Utils.findRequiredViewAsType(source, R.id.rela_selectCustom, "field 'relaSelectCustom'", RelativeLayout.class);
    target.createTodoEndTime = Utils.findRequiredViewAsType(source, R.id.create_todo_endTime, "field 'createTodoEndTime'", TextView.class);
    target.relaEndTime = Utils.findRequiredViewAsType(source, R.id.rela_endTime, "field 'relaEndTime'", RelativeLayout.class);
    target.createTodoRemind = Utils.findRequiredViewAsType(source, R.id.create_todo_remind, "field 'createTodoRemind'", TextView.class);
    target.relaRemind = Utils.findRequiredViewAsType(source, R.id.rela_remind, "field 'relaRemind'", RelativeLayout.class);
    target.goNext = Utils.findRequiredViewAsType(source, R.id.go_next, "field 'goNext'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateTodoActivity target = this.target;
    // Refuses a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any later code that reads them gets
    // null.
    target.editContent = null;
    target.createTodoCustom = null;
    target.relaSelectCustom = null;
    target.createTodoEndTime = null;
    target.relaEndTime = null;
    target.createTodoRemind = null;
    target.relaRemind = null;
    target.goNext = null;
    target.next = null;
  }
}
