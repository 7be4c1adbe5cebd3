/*
 * Binds the six views of a product row's holder by resource id, and clears them again on unbind.
 * The constructor looks up each id in the given source view with ButterKnife's
 * Utils.findRequiredViewAsType, which throws when a required view is absent and names the field in
 * its message. unbind works once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class DuiHuanProductActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private DuiHuanProductActivityAdapter.ViewHolder target;

  public DuiHuanProductActivityAdapter$ViewHolder_ViewBinding(
      DuiHuanProductActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.duihuanTitle = Utils.findRequiredViewAsType(source, R.id.duihuan_title, "field 'duihuanTitle'", TextView.class);
    target.duihuanImg = Utils.findRequiredViewAsType(source, R.id.duihuan_img, "field 'duihuanImg'", ImageView.class);
    target.duihuanName = Utils.findRequiredViewAsType(source, R.id.duihuan_Name, "field 'duihuanName'", TextView.class);
    target.duihuanGuige = Utils.findRequiredViewAsType(source, R.id.duihuan_Guige, "field 'duihuanGuige'", TextView.class);
    target.duihuanNum = Utils.findRequiredViewAsType(source, R.id.duihuanNum, "field 'duihuanNum'", TextView.class);
    target.duihuanConfirm = Utils.findRequiredViewAsType(source, R.id.duihuan_confirm, "field 'duihuanConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    DuiHuanProductActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duihuanTitle = null;
    target.duihuanImg = null;
    target.duihuanName = null;
    target.duihuanGuige = null;
    target.duihuanNum = null;
    target.duihuanConfirm = null;
  }
}
