/*
 * Connects the two views GoTakeGoodsActivity uses to the views with matching ids in its layout,
 * and clears them again on unbind.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoTakeGoodsActivity_ViewBinding implements Unbinder {
  private GoTakeGoodsActivity target;

  public GoTakeGoodsActivity_ViewBinding(GoTakeGoodsActivity target) {
    // Uses the activity window's decor view as the search root, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GoTakeGoodsActivity_ViewBinding(GoTakeGoodsActivity target, View source) {
    this.target = target;

    target.my_reporter_listview = Utils.findRequiredViewAsType(source, R.id.my_reporter_listview, "field 'my_reporter_listview'", ListView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.my_reporter_smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoTakeGoodsActivity target = this.target;
    // A second unbind throws rather than passing silently. The target is dropped before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_reporter_listview = null;
    target.mSmartRefresh = null;
  }
}
