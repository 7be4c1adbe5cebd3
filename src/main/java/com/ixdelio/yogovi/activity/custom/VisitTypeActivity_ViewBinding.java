/*
 * Finds the activity's list view and stores it in its field; unbind sets the field back to null.
 * The one-argument constructor searches from the window's decor view, so the lookup only succeeds
 * once the content view has been set.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class VisitTypeActivity_ViewBinding implements Unbinder {
  private VisitTypeActivity target;

  public VisitTypeActivity_ViewBinding(VisitTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitTypeActivity_ViewBinding(VisitTypeActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    VisitTypeActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
