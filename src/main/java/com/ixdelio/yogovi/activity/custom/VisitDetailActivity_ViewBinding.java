/*
 * Connects VisitDetailActivity's fields to the views of its layout and routes taps on the save,
 * edit and delete buttons to myClick. The constructor looks up each view in the source view, casts
 * it to the field's type, and keeps the three button views so unbind can remove their listeners
 * later. unbind sets every field it filled to null, so code that checks a field for null can tell
 * the bindings are gone.
 */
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

public class VisitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private VisitDetailActivity target;

  private View goNextView;

  private View goEditorView;

  private View goCancelView;

  /**
   * Uses the window's decor view as the root, so each id is looked up across the whole activity
   * layout.
   */
  public VisitDetailActivity_ViewBinding(VisitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitDetailActivity_ViewBinding(final VisitDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name when the view is missing or has another type,
    // so a layout change shows up at bind time and not later.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.visitCustomText = Utils.findRequiredViewAsType(source, R.id.visitCustom_text, "field 'visitCustomText'", TextView.class);
    target.imgNext1 = Utils.findRequiredViewAsType(source, R.id.img_next1, "field 'imgNext1'", ImageView.class);
    target.relaVisitCustom = Utils.findRequiredViewAsType(source, R.id.rela_visitCustom, "field 'relaVisitCustom'", RelativeLayout.class);
    target.visitTypeText = Utils.findRequiredViewAsType(source, R.id.visitType_text, "field 'visitTypeText'", TextView.class);
    target.imgNext2 = Utils.findRequiredViewAsType(source, R.id.img_next2, "field 'imgNext2'", ImageView.class);
    target.relaVisitType = Utils.findRequiredViewAsType(source, R.id.rela_visitType, "field 'relaVisitType'", RelativeLayout.class);
    target.visitTimeText = Utils.findRequiredViewAsType(source, R.id.visitTime_text, "field 'visitTimeText'", TextView.class);
    target.imgNext3 = Utils.findRequiredViewAsType(source, R.id.img_next3, "field 'imgNext3'", ImageView.class);
    target.relaVisitTime = Utils.findRequiredViewAsType(source, R.id.rela_visitTime, "field 'relaVisitTime'", RelativeLayout.class);
    // The buttons are first looked up as plain views so the same view can be cast for the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'myClick'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", TextView.class);
    goNextView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on save leads to a
    // single myClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_editor, "field 'goEditor' and method 'myClick'");
    target.goEditor = Utils.castView(view, R.id.go_editor, "field 'goEditor'", TextView.class);
    goEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_cancel, "field 'goCancel' and method 'myClick'");
    target.goCancel = Utils.castView(view, R.id.go_cancel, "field 'goCancel'", TextView.class);
    goCancelView = view;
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
    VisitDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.visitCustomText = null;
    target.imgNext1 = null;
    target.relaVisitCustom = null;
    target.visitTypeText = null;
    target.imgNext2 = null;
    target.relaVisitType = null;
    target.visitTimeText = null;
    target.imgNext3 = null;
    target.relaVisitTime = null;
    target.goNext = null;
    target.goEditor = null;
    target.goCancel = null;
    target.linear = null;

    // The listeners are removed so the button views no longer hold a reference to the activity
    // after unbinding.
    goNextView.setOnClickListener(null);
    goNextView = null;
    goEditorView.setOnClickListener(null);
    goEditorView = null;
    goCancelView.setOnClickListener(null);
    goCancelView = null;
  }
}
