/*
 * Binds the image, name and time fields of MedalAdapter.ViewHolder to views inside a given row
 * view, and releases them on unbind. The constructor uses ButterKnife's findRequiredViewAsType,
 * which throws when an id is missing or the view has another type.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class MedalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedalAdapter.ViewHolder target;

  public MedalAdapter$ViewHolder_ViewBinding(MedalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemMedalImg = Utils.findRequiredViewAsType(source, R.id.item_medal_img, "field 'itemMedalImg'", ImageView.class);
    target.itemMedalName = Utils.findRequiredViewAsType(source, R.id.item_medal_name, "field 'itemMedalName'", TextView.class);
    target.itemMedalTime = Utils.findRequiredViewAsType(source, R.id.item_medal_time, "field 'itemMedalTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MedalAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMedalImg = null;
    target.itemMedalName = null;
    target.itemMedalTime = null;
  }
}
