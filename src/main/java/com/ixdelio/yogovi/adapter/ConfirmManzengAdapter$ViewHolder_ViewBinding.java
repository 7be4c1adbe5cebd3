/*
 * Binds the gift row's holder used by ConfirmManzengAdapter: the constructor finds five views by
 * id and stores them in the holder's fields, and unbind clears them. Each lookup throws if the id
 * is missing or the view has another type, and a second unbind throws because the first one drops
 * the stored holder.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ConfirmManzengAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmManzengAdapter.ViewHolder target;

  public ConfirmManzengAdapter$ViewHolder_ViewBinding(ConfirmManzengAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.zengpinImg = Utils.findRequiredViewAsType(source, R.id.zengpin_img, "field 'zengpinImg'", ImageView.class);
    target.zengpinName = Utils.findRequiredViewAsType(source, R.id.zengpin_name, "field 'zengpinName'", TextView.class);
    target.zengpinGuige = Utils.findRequiredViewAsType(source, R.id.zengpin_guige, "field 'zengpinGuige'", TextView.class);
    target.zengpinNum = Utils.findRequiredViewAsType(source, R.id.zengpin_num, "field 'zengpinNum'", TextView.class);
    target.linearZengpin = Utils.findRequiredViewAsType(source, R.id.linear_zengpin, "field 'linearZengpin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmManzengAdapter.ViewHolder target = this.target;
    // Checked before clearing so a repeated unbind is reported, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zengpinImg = null;
    target.zengpinName = null;
    target.zengpinGuige = null;
    target.zengpinNum = null;
    target.linearZengpin = null;
  }
}
