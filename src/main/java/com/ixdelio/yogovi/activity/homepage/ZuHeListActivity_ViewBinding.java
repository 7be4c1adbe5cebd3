/*
 * Connects the list view and the refresh layout to the activity's fields by resource id, and sets
 * both fields back to null on unbind.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZuHeListActivity_ViewBinding implements Unbinder {
  private ZuHeListActivity target;

  /**
   * Uses the decor view as the search root, so the content view must already be set.
   */
  public ZuHeListActivity_ViewBinding(ZuHeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuHeListActivity_ViewBinding(ZuHeListActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view has a different class.
    target.zuheListView = Utils.findRequiredViewAsType(source, R.id.zuheListView, "field 'zuheListView'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    ZuHeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zuheListView = null;
    target.refresh = null;
  }
}
