/*
 * Connects the fields of a HomePageHuodongAdapter.ViewHolder to the child views of one inflated
 * activity row, then lets them be released. The constructor looks up each view by resource id
 * inside source and casts it to the field's type. ButterKnife's findRequiredViewAsType fails with
 * an exception whose message uses the quoted field description if a view is missing or has another
 * type. unbind nulls the same eleven fields, and only the first call succeeds.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class HomePageHuodongAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder's fields. It is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private HomePageHuodongAdapter.ViewHolder target;

  public HomePageHuodongAdapter$ViewHolder_ViewBinding(HomePageHuodongAdapter.ViewHolder target, View source) {
    this.target = target;

    target.huodongImg = Utils.findRequiredViewAsType(source, R.id.huodong_img, "field 'huodongImg'", ImageView.class);
    target.huodongProductName = Utils.findRequiredViewAsType(source, R.id.huodong_productName, "field 'huodongProductName'", TextView.class);
    target.huodongProductSolgn = Utils.findRequiredViewAsType(source, R.id.huodong_productSolgn, "field 'huodongProductSolgn'", TextView.class);
    target.startText = Utils.findRequiredViewAsType(source, R.id.startText, "field 'startText'", TextView.class);
    target.daytime = Utils.findRequiredViewAsType(source, R.id.daytime, "field 'daytime'", TextView.class);
    target.hourtime = Utils.findRequiredViewAsType(source, R.id.hourtime, "field 'hourtime'", TextView.class);
    target.hourpoint = Utils.findRequiredViewAsType(source, R.id.hourpoint, "field 'hourpoint'", TextView.class);
    target.mintime = Utils.findRequiredViewAsType(source, R.id.mintime, "field 'mintime'", TextView.class);
    target.minpoint = Utils.findRequiredViewAsType(source, R.id.minpoint, "field 'minpoint'", TextView.class);
    target.secondtime = Utils.findRequiredViewAsType(source, R.id.secondtime, "field 'secondtime'", TextView.class);
    target.relaDownTime = Utils.findRequiredViewAsType(source, R.id.rela_downTime, "field 'relaDownTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePageHuodongAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above holds for any later call.
    this.target = null;

    target.huodongImg = null;
    target.huodongProductName = null;
    target.huodongProductSolgn = null;
    target.startText = null;
    target.daytime = null;
    target.hourtime = null;
    target.hourpoint = null;
    target.mintime = null;
    target.minpoint = null;
    target.secondtime = null;
    target.relaDownTime = null;
  }
}
