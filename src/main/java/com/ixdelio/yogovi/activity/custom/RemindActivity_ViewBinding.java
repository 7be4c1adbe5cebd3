/*
 * Finds the single list view of RemindActivity by id and stores it in the activity's field. unbind
 * sets that field to null and succeeds only once; a second call throws.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;

public class RemindActivity_ViewBinding implements Unbinder {
  private RemindActivity target;

  public RemindActivity_ViewBinding(RemindActivity target) {
    // Searches the activity's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RemindActivity_ViewBinding(RemindActivity target, View source) {
    this.target = target;

    target.noScollListView = Utils.findRequiredViewAsType(source, R.id.noScollListView, "field 'noScollListView'", NoScollListView.class);
  }

  @Override
  public void unbind() {
    RemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScollListView = null;
  }
}
