/*
 * Finds the add button and the tag flow layout of ManagerLabelActivity by id in a root view and
 * stores them in its fields. unbind sets both fields to null and succeeds only once; a second call
 * throws.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ManagerLabelActivity_ViewBinding implements Unbinder {
  private ManagerLabelActivity target;

  public ManagerLabelActivity_ViewBinding(ManagerLabelActivity target) {
    // Searches the activity's whole decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public ManagerLabelActivity_ViewBinding(ManagerLabelActivity target, View source) {
    this.target = target;

    target.addLabel = Utils.findRequiredViewAsType(source, R.id.add_label, "field 'addLabel'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    ManagerLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLabel = null;
    target.flowLayout = null;
  }
}
