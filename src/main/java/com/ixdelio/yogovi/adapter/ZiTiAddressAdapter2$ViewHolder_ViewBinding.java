/*
 * Binds the zengImg image view and the nameAndSpec text view of a ZiTiAddressAdapter2 row holder
 * from a row layout, requiring both to exist with those types. unbind nulls them, and a second
 * unbind throws because target is already cleared.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ZiTiAddressAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private ZiTiAddressAdapter2.ViewHolder target;

  public ZiTiAddressAdapter2$ViewHolder_ViewBinding(ZiTiAddressAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    target.zengImg = Utils.findRequiredViewAsType(source, R.id.zengImg, "field 'zengImg'", ImageView.class);
    target.nameAndSpec = Utils.findRequiredViewAsType(source, R.id.nameAndSpec, "field 'nameAndSpec'", TextView.class);
  }

  @Override
  public void unbind() {
    ZiTiAddressAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zengImg = null;
    target.nameAndSpec = null;
  }
}
