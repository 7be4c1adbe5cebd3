/*
 * Binds the four views of a ZiTiAddressAdapter row holder from a row layout: three text views and
 * a NoScollListView for nested items. It clears them again on unbind. Each view must exist under
 * its id with the expected type or binding fails, and the receive_address id fills the
 * receiveAddress field. Clearing target first makes a second unbind throw.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;

public class ZiTiAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZiTiAddressAdapter.ViewHolder target;

  public ZiTiAddressAdapter$ViewHolder_ViewBinding(ZiTiAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receiveAddress'", TextView.class);
    target.zitiListView2 = Utils.findRequiredViewAsType(source, R.id.zitiListView2, "field 'zitiListView2'", NoScollListView.class);
  }

  @Override
  public void unbind() {
    ZiTiAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.receiveAddress = null;
    target.zitiListView2 = null;
  }
}
