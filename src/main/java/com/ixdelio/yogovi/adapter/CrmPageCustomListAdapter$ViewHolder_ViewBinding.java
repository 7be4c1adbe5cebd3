/*
 * Binds the name, phone and time text views of a customer list row into a
 * CrmPageCustomListAdapter.ViewHolder. The constructor looks up and casts each view by id, and
 * unbind nulls the three references. A second unbind on the same object throws.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class CrmPageCustomListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CrmPageCustomListAdapter.ViewHolder target;

  public CrmPageCustomListAdapter$ViewHolder_ViewBinding(CrmPageCustomListAdapter.ViewHolder target,
      View source) {
    // Each lookup below throws when its id is missing from source or its view is not a TextView.
    this.target = target;

    target.weekAddCustomName = Utils.findRequiredViewAsType(source, R.id.weekAddCustomName, "field 'weekAddCustomName'", TextView.class);
    target.weekAddCustomPhone = Utils.findRequiredViewAsType(source, R.id.weekAddCustomPhone, "field 'weekAddCustomPhone'", TextView.class);
    target.weekAddCustomTime = Utils.findRequiredViewAsType(source, R.id.weekAddCustomTime, "field 'weekAddCustomTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CrmPageCustomListAdapter.ViewHolder target = this.target;
    // The first call cleared this.target, so any later call stops here before touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekAddCustomName = null;
    target.weekAddCustomPhone = null;
    target.weekAddCustomTime = null;
  }
}
