/*
 * Binds VisitListActivity's list, refresh layout and add button to their views under the given
 * root, failing at bind time if one is missing or has another type. unbind sets all three fields
 * and its own target to null, and a second call throws.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitListActivity_ViewBinding implements Unbinder {
  private VisitListActivity target;

  /**
   * The decor view is the root, so the ids are found anywhere in the activity's window.
   */
  public VisitListActivity_ViewBinding(VisitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitListActivity_ViewBinding(VisitListActivity target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.goAdd = Utils.findRequiredViewAsType(source, R.id.go_add, "field 'goAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.refresh = null;
    target.goAdd = null;
  }
}
