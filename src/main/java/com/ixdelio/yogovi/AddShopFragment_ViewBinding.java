/*
 * Links AddShopFragment's view fields to views in the inflated layout and clears them again, as
 * the Unbinder that ButterKnife.bind returns. The constructor looks up each view by ID and casts
 * it to the field's type; unbind nulls the same twelve fields and works only once per instance.
 */
package com.ixdelio.yogovi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wiget.NoScrollGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment绑定
 *
 */
public class AddShopFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as used.
   */
  private AddShopFragment target;

  public AddShopFragment_ViewBinding(AddShopFragment target, View source) {
    this.target = target;
      // Fails if an ID is missing from the layout or is of another type; the quoted string names
      // the field in that error.
      target.addShopListViewNum= Utils.findRequiredViewAsType(source, R.id.addShopListViewNum, "field 'addShopListViewNum'", TextView.class);
      target.addShopListView=Utils.findRequiredViewAsType(source, R.id.addShopListView, "field 'addShopListView'", NoScollListView.class);
      target.linearListview=Utils.findRequiredViewAsType(source, R.id.linear_listview, "field 'linearListview'", LinearLayout.class);
      target.goMallTextView=Utils.findRequiredViewAsType(source, R.id.goMallTextView, "field 'goMallTextView'", TextView.class);
      target.linearAddShopnull=Utils.findRequiredViewAsType(source, R.id.linear_AddShopnull, "field 'linearAddShopnull'", LinearLayout.class);
      target.addShopGridView=Utils.findRequiredViewAsType(source, R.id.addShopGridView, "field 'addShopGridView'", NoScrollGridView.class);
      target.imageViewAll=Utils.findRequiredViewAsType(source, R.id.imageView_all, "field 'imageViewAll'", ImageView.class);
      target.linearAll=Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linearAll'", LinearLayout.class);
      target.addShopMoney=Utils.findRequiredViewAsType(source, R.id.addShopMoney, "field 'addShopMoney'", TextView.class);
      target.addShopJieSuan=Utils.findRequiredViewAsType(source, R.id.addShopJieSuan, "field 'addShopJieSuan'", TextView.class);
      target.linearBottom=Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
      target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddShopFragment target = this.target;
    // A second unbind on the same instance throws; the fragment's onDestroy creates a fresh
    // binding first, so it calls unbind only once on it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // From here on the fragment's pending callbacks see null views, which is why they check
      // before touching them.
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
