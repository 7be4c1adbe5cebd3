/*
 * Finds the fragment's expandable list, refresh layout and add button in the inflated layout and
 * stores them in its fields; unbind sets them back to null. Each lookup throws when the id is
 * missing or the view has another type.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitTodoFragment_ViewBinding implements Unbinder {
  private WaitTodoFragment target;

  public WaitTodoFragment_ViewBinding(WaitTodoFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.goAdd = Utils.findRequiredViewAsType(source, R.id.go_add, "field 'goAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaitTodoFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.refresh = null;
    target.goAdd = null;
  }
}
