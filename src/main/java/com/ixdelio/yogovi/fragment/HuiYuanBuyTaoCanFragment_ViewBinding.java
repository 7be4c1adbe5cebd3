/*
 * Binds the list view field of HuiYuanBuyTaoCanFragment to its view by resource id and releases it
 * on unbind.
 */
package com.ixdelio.yogovi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;

public class HuiYuanBuyTaoCanFragment_ViewBinding implements Unbinder {
  private HuiYuanBuyTaoCanFragment target;

  public HuiYuanBuyTaoCanFragment_ViewBinding(HuiYuanBuyTaoCanFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a NoScollListView.
    target.noScollListView = Utils.findRequiredViewAsType(source, R.id.noScollListView, "field 'noScollListView'", NoScollListView.class);
  }

  @Override
  public void unbind() {
    HuiYuanBuyTaoCanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.noScollListView = null;
  }
}
