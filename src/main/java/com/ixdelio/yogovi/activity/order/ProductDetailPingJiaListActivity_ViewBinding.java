/*
 * Finds the review list view and refresh layout of ProductDetailPingJiaListActivity under a root
 * view, assigns them to its fields, and nulls them again on unbind.
 */
package com.ixdelio.yogovi.activity.order;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductDetailPingJiaListActivity_ViewBinding implements Unbinder {
  private ProductDetailPingJiaListActivity target;

  public ProductDetailPingJiaListActivity_ViewBinding(ProductDetailPingJiaListActivity target) {
    // Uses the window's decor view as root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailPingJiaListActivity_ViewBinding(ProductDetailPingJiaListActivity target,
      View source) {
    this.target = target;

    target.pingjiaListview = Utils.findRequiredViewAsType(source, R.id.pingjia_listview, "field 'pingjiaListview'", ListView.class);
    target.pingjiaRefresh = Utils.findRequiredViewAsType(source, R.id.pingjia_refresh, "field 'pingjiaRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailPingJiaListActivity target = this.target;
    // A second unbind throws here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingjiaListview = null;
    target.pingjiaRefresh = null;
  }
}
