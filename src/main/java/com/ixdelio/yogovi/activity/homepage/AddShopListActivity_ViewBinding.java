/*
 * Connects each view field of AddShopListActivity to its view by id and releases those fields
 * again. The one-argument constructor looks the views up in the activity's window decor view, and
 * each lookup must find a view of the stated class. unbind clears the target and every bound
 * field, so the activity's views can no longer be reached through them. Calling unbind a second
 * time throws an exception instead of running quietly.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wiget.NoScrollGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddShopListActivity_ViewBinding implements Unbinder {
  private AddShopListActivity target;

  public AddShopListActivity_ViewBinding(AddShopListActivity target) {
    // Uses the activity's decor view as the root for the lookups, so it must be called after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddShopListActivity_ViewBinding(AddShopListActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with that id and class; the field name in the string is
    // used in the error message.
    target.addShopListViewNum = Utils.findRequiredViewAsType(source, R.id.addShopListViewNum, "field 'addShopListViewNum'", TextView.class);
    target.addShopListView = Utils.findRequiredViewAsType(source, R.id.addShopListView, "field 'addShopListView'", NoScollListView.class);
    target.linearListview = Utils.findRequiredViewAsType(source, R.id.linear_listview, "field 'linearListview'", LinearLayout.class);
    target.goMallTextView = Utils.findRequiredViewAsType(source, R.id.goMallTextView, "field 'goMallTextView'", TextView.class);
    target.linearAddShopnull = Utils.findRequiredViewAsType(source, R.id.linear_AddShopnull, "field 'linearAddShopnull'", LinearLayout.class);
    target.addShopGridView = Utils.findRequiredViewAsType(source, R.id.addShopGridView, "field 'addShopGridView'", NoScrollGridView.class);
    target.imageViewAll = Utils.findRequiredViewAsType(source, R.id.imageView_all, "field 'imageViewAll'", ImageView.class);
    target.linearAll = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linearAll'", LinearLayout.class);
    target.addShopMoney = Utils.findRequiredViewAsType(source, R.id.addShopMoney, "field 'addShopMoney'", TextView.class);
    target.addShopJieSuan = Utils.findRequiredViewAsType(source, R.id.addShopJieSuan, "field 'addShopJieSuan'", TextView.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddShopListActivity target = this.target;
    // A second call finds the target already null and throws, so each instance can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's hold on its views; any later use of a field in the
    // activity finds null.
    target.addShopListViewNum = null;
    target.addShopListView = null;
    target.linearListview = null;
    target.goMallTextView = null;
    target.linearAddShopnull = null;
    target.addShopGridView = null;
    target.imageViewAll = null;
    target.linearAll = null;
    target.addShopMoney = null;
    target.addShopJieSuan = null;
    target.linearBottom = null;
    target.refresh = null;
  }
}
