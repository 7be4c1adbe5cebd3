/*
 * Connects SetLabelActivity's two view fields to views in its layout and clears them again. The
 * constructor looks up each id under the given root view and assigns it to the activity. unbind
 * nulls both fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SetLabelActivity_ViewBinding implements Unbinder {
  private SetLabelActivity target;

  public SetLabelActivity_ViewBinding(SetLabelActivity target) {
    // Searches from the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SetLabelActivity_ViewBinding(SetLabelActivity target, View source) {
    this.target = target;

    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    SetLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittext = null;
    target.flowLayout = null;
  }
}
