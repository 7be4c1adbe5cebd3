/*
 * Assigns the list, the refresh layout and the add button of ExpiredFragment from the inflated
 * page, throwing if any id is missing or has another type. unbind sets the three fields back to
 * null and may be called only once.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpiredFragment_ViewBinding implements Unbinder {
  private ExpiredFragment target;

  public ExpiredFragment_ViewBinding(ExpiredFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.goAdd = Utils.findRequiredViewAsType(source, R.id.go_add, "field 'goAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpiredFragment target = this.target;
    // A second call finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.refresh = null;
    target.goAdd = null;
  }
}
