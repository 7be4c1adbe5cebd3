/*
 * Finds the ListView and the SmartRefreshLayout by id under the given root, stores them in the
 * activity's bound fields, and nulls both on unbind.
 */
package com.ixdelio.yogovi.activity.mall;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XuHuoActivity_ViewBinding implements Unbinder {
  private XuHuoActivity target;

  public XuHuoActivity_ViewBinding(XuHuoActivity target) {
    // Uses the decor view as the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public XuHuoActivity_ViewBinding(XuHuoActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XuHuoActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refresh = null;
  }
}
