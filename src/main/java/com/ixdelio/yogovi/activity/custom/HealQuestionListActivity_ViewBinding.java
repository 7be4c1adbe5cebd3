/*
 * Looks up the list and the two buttons of HealQuestionListActivity by id, stores them in its
 * fields, and clears them again on unbind.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class HealQuestionListActivity_ViewBinding implements Unbinder {
  private HealQuestionListActivity target;

  public HealQuestionListActivity_ViewBinding(HealQuestionListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HealQuestionListActivity_ViewBinding(HealQuestionListActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.goCancel = Utils.findRequiredViewAsType(source, R.id.go_cancel, "field 'goCancel'", TextView.class);
    target.goOk = Utils.findRequiredViewAsType(source, R.id.go_ok, "field 'goOk'", TextView.class);
  }

  @Override
  public void unbind() {
    HealQuestionListActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.goCancel = null;
    target.goOk = null;
  }
}
