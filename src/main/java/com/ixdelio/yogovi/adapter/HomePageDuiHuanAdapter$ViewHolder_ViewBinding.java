/*
 * Binds the image and three text fields of a HomePageDuiHuanAdapter.ViewHolder to views found by
 * id in a row, and releases them on unbind. Binding fails at once, with the field's name, if a
 * view is missing or has another type. unbind can run only once, and a second call throws.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class HomePageDuiHuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageDuiHuanAdapter.ViewHolder target;

  public HomePageDuiHuanAdapter$ViewHolder_ViewBinding(HomePageDuiHuanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.duihuanImg = Utils.findRequiredViewAsType(source, R.id.duihuanImg, "field 'duihuanImg'", ImageView.class);
    target.duihuanName = Utils.findRequiredViewAsType(source, R.id.duihuanName, "field 'duihuanName'", TextView.class);
    target.duihuanGuige = Utils.findRequiredViewAsType(source, R.id.duihuanGuige, "field 'duihuanGuige'", TextView.class);
    target.duihuanGonext = Utils.findRequiredViewAsType(source, R.id.duihuanGonext, "field 'duihuanGonext'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageDuiHuanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks this binding as spent before the fields are reset.
    this.target = null;

    target.duihuanImg = null;
    target.duihuanName = null;
    target.duihuanGuige = null;
    target.duihuanGonext = null;
  }
}
