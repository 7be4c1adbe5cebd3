/*
 * Finds the fragment's three views in the inflated layout and stores them in its fields; unbind
 * sets those fields back to null. Each lookup throws when the id is missing or the view has
 * another type, and the message names the field.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitRecordsInfoFragment_ViewBinding implements Unbinder {
  private VisitRecordsInfoFragment target;

  public VisitRecordsInfoFragment_ViewBinding(VisitRecordsInfoFragment target, View source) {
    this.target = target;

    target.noScollListView = Utils.findRequiredViewAsType(source, R.id.noScollListView, "field 'noScollListView'", NoScollListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.goAdd = Utils.findRequiredViewAsType(source, R.id.go_add, "field 'goAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisitRecordsInfoFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScollListView = null;
    target.refresh = null;
    target.goAdd = null;
  }
}
