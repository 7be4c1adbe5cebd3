/*
 * Binds the image, name and specification views of an exchange-area row into a
 * DuiHuanPrefectureActivityAdapter.ViewHolder. The constructor finds and casts each view by id,
 * and unbind releases all three. Only the first unbind succeeds.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class DuiHuanPrefectureActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DuiHuanPrefectureActivityAdapter.ViewHolder target;

  public DuiHuanPrefectureActivityAdapter$ViewHolder_ViewBinding(
      DuiHuanPrefectureActivityAdapter.ViewHolder target, View source) {
    // A missing id or a wrong view type makes the matching lookup below throw.
    this.target = target;

    target.duihuanImg = Utils.findRequiredViewAsType(source, R.id.duihuan_img, "field 'duihuanImg'", ImageView.class);
    target.duihuanName = Utils.findRequiredViewAsType(source, R.id.duihuan_Name, "field 'duihuanName'", TextView.class);
    target.duihuanGuige = Utils.findRequiredViewAsType(source, R.id.duihuan_Guige, "field 'duihuanGuige'", TextView.class);
  }

  @Override
  public void unbind() {
    DuiHuanPrefectureActivityAdapter.ViewHolder target = this.target;
    // The first unbind nulled this.target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duihuanImg = null;
    target.duihuanName = null;
    target.duihuanGuige = null;
  }
}
