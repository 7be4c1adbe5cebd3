/*
 * Fills the five view fields of InvoiceListFromOrderAdapter.ViewHolder from a row view and clears
 * them again later. ButterKnife.bind, called in that holder's constructor, finds this class by its
 * name. Each lookup needs the id to exist in the row and to match the stated type. Otherwise
 * Utils.findRequiredViewAsType throws and names the field through the quoted text.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class InvoiceListFromOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceListFromOrderAdapter.ViewHolder target;

  public InvoiceListFromOrderAdapter$ViewHolder_ViewBinding(
      InvoiceListFromOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.typeTextView, "field 'typeTextView'", ImageView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.moneyTextView, "field 'moneyTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceListFromOrderAdapter.ViewHolder target = this.target;
    // unbind works only once, because the first call leaves target null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.typeTextView = null;
    target.timeTextView = null;
    target.moneyTextView = null;
    target.statusTextView = null;
  }
}
