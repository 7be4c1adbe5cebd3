package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class TodoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here marks a binding that was already
   * released.
   */
  private TodoDetailActivity target;

  /**
   * Kept only so unbind can detach the listener after the activity's own field has been nulled.
   */
  private View goNextListenerView;

  private View goCancelListenerView;

  private View goEditorListenerView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public TodoDetailActivity_ViewBinding(TodoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TodoDetailActivity_ViewBinding(TodoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in the message if the id is missing or the
    // view has another type.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.todoDetailCustom = Utils.findRequiredViewAsType(source, R.id.todo_detail_custom, "field 'todoDetailCustom'", TextView.class);
    target.relaSelectCustom = Utils.findRequiredViewAsType(source, R.id.rela_selectCustom, "field 'relaSelectCustom'", RelativeLayout.class);
    target.todoDetailEndtime = Utils.findRequiredViewAsType(source, R.id.todo_detail_endtime, "field 'todoDetailEndtime'", TextView.class);
    target.relaEndTime = Utils.findRequiredViewAsType(source, R.id.rela_endTime, "field 'relaEndTime'", RelativeLayout.class);
    target.todoDetailRemind = Utils.findRequiredViewAsType(source, R.id.todo_detail_remind, "field 'todoDetailRemind'", TextView.class);
    target.relaRemind = Utils.findRequiredViewAsType(source, R.id.rela_remind, "field 'relaRemind'", RelativeLayout.class);
    // Looked up once and cast separately because the same view is both the goNext field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'myClick'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", TextView.class);
    goNextListenerView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls myClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_cancel, "field 'goCancel' and method 'myClick'");
    target.goCancel = Utils.castView(view, R.id.go_cancel, "field 'goCancel'", TextView.class);
    goCancelListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.imgNext1 = Utils.findRequiredViewAsType(source, R.id.img_next1, "field 'imgNext1'", ImageView.class);
    target.imgNext2 = Utils.findRequiredViewAsType(source, R.id.img_next2, "field 'imgNext2'", ImageView.class);
    target.imgNext3 = Utils.findRequiredViewAsType(source, R.id.img_next3, "field 'imgNext3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.go_editor, "field 'goEditor' and method 'myClick'");
    target.goEditor = Utils.castView(view, R.id.go_editor, "field 'goEditor'", TextView.class);
    goEditorListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TodoDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.todoDetailCustom = null;
    target.relaSelectCustom = null;
    target.todoDetailEndtime = null;
    target.relaEndTime = null;
    target.todoDetailRemind = null;
    target.relaRemind = null;
    target.goNext = null;
    target.goCancel = null;
    target.imgNext1 = null;
    target.imgNext2 = null;
    target.imgNext3 = null;
    target.goEditor = null;
    target.linear = null;

    // Removing the listeners drops their references to target, so the views no longer reach the
    // activity.
    goNextListenerView.setOnClickListener(null);
    goNextListenerView = null;
    goCancelListenerView.setOnClickListener(null);
    goCancelListenerView = null;
    goEditorListenerView.setOnClickListener(null);
    goEditorListenerView = null;
  }
}
