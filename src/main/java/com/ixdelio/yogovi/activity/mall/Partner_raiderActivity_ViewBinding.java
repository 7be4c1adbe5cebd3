/*
 * Binds Partner_raiderActivity's listview, refresh and text fields to views by id, and clears them
 * again. The single-argument constructor looks the views up in the activity window's decor view.
 * Each findRequiredViewAsType call fails if its id is missing or does not match the expected type.
 * unbind sets the fields to null and can run only once; a second call throws
 * IllegalStateException.
 */
package com.ixdelio.yogovi.activity.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Partner_raiderActivity_ViewBinding implements Unbinder {
  private Partner_raiderActivity target;

  public Partner_raiderActivity_ViewBinding(Partner_raiderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Partner_raiderActivity_ViewBinding(Partner_raiderActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScollListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    Partner_raiderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refresh = null;
    target.text = null;
  }
}
