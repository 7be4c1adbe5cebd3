/*
 * Binds CreateVisitActivity's view fields: the constructor looks up each view by id under a root
 * view and assigns it to the activity, and unbind sets them all back to null.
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

public class CreateVisitActivity_ViewBinding implements Unbinder {
  private CreateVisitActivity target;

  public CreateVisitActivity_ViewBinding(CreateVisitActivity target) {
    // With no root given, the search starts from the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public CreateVisitActivity_ViewBinding(CreateVisitActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // label appears in that error message.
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
    target.goNext = Utils.findRequiredViewAsType(source, R.id.go_next, "field 'goNext'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateVisitActivity target = this.target;
    // A second unbind call reaches this guard and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binder no longer holds
    // on to the activity.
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
  }
}
