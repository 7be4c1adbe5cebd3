/*
 * Looks up zitiListView on a ZiTiAddressActivity, assigns it to the activity's field, and nulls
 * the field again on unbind.
 */
package com.ixdelio.yogovi.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;

public class ZiTiAddressActivity_ViewBinding implements Unbinder {
  private ZiTiAddressActivity target;

  public ZiTiAddressActivity_ViewBinding(ZiTiAddressActivity target) {
    // The window's decor view serves as the root searched for the list view.
    this(target, target.getWindow().getDecorView());
  }

  public ZiTiAddressActivity_ViewBinding(ZiTiAddressActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or if the view is not a NoScollListView.
    target.zitiListView = Utils.findRequiredViewAsType(source, R.id.zitiListView, "field 'zitiListView'", NoScollListView.class);
  }

  @Override
  public void unbind() {
    ZiTiAddressActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zitiListView = null;
  }
}
