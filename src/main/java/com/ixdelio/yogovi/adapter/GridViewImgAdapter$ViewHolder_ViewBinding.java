/*
 * Binds the image, delete icon and layout fields of a GridViewImgAdapter.ViewHolder to views found
 * by id, and clears them on unbind. The holder reference is dropped on unbind, so a second call
 * throws.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class GridViewImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridViewImgAdapter.ViewHolder target;

  public GridViewImgAdapter$ViewHolder_ViewBinding(GridViewImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.gridviewImg = Utils.findRequiredViewAsType(source, R.id.gridviewImg, "field 'gridviewImg'", ImageView.class);
    target.gridviewdel = Utils.findRequiredViewAsType(source, R.id.gridviewdel, "field 'gridviewdel'", ImageView.class);
    target.rela_pingjia = Utils.findRequiredViewAsType(source, R.id.rela_pingjia, "field 'rela_pingjia'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GridViewImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridviewImg = null;
    target.gridviewdel = null;
    target.rela_pingjia = null;
  }
}
