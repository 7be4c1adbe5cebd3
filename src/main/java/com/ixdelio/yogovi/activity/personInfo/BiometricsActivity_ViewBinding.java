/*
 * Binds BiometricsActivity's two LinearLayout fields from the window's decor view or from a given
 * root, and fails if a required view is missing; unbind clears both fields once.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class BiometricsActivity_ViewBinding implements Unbinder {
  private BiometricsActivity target;

  public BiometricsActivity_ViewBinding(BiometricsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BiometricsActivity_ViewBinding(BiometricsActivity target, View source) {
    this.target = target;

    target.linearGuize = Utils.findRequiredViewAsType(source, R.id.linear_guize, "field 'linearGuize'", LinearLayout.class);
    target.linearSelect = Utils.findRequiredViewAsType(source, R.id.linear_select, "field 'linearSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BiometricsActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearGuize = null;
    target.linearSelect = null;
  }
}
