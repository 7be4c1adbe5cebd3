/*
 * Binds the five views of the delivery address form to BankRecevieAddressActivity's fields by id
 * and type, and clears those fields on unbind. The city control is bound as a TextView, matching
 * its field, and no click listeners are set here, because the activity attaches its own.
 */
package com.ixdelio.yogovi.activity.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class BankRecevieAddressActivity_ViewBinding implements Unbinder {
  private BankRecevieAddressActivity target;

  public BankRecevieAddressActivity_ViewBinding(BankRecevieAddressActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BankRecevieAddressActivity_ViewBinding(BankRecevieAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch fails at bind time.
    target.editCustomAddressCusName = Utils.findRequiredViewAsType(source, R.id.edit_custom_address_cusName, "field 'editCustomAddressCusName'", EditText.class);
    target.editCustomAddressCusPhone = Utils.findRequiredViewAsType(source, R.id.edit_custom_address_cusPhone, "field 'editCustomAddressCusPhone'", EditText.class);
    target.editCustomAddressCity = Utils.findRequiredViewAsType(source, R.id.edit_custom_address_city, "field 'editCustomAddressCity'", TextView.class);
    target.editCustomAddressStree = Utils.findRequiredViewAsType(source, R.id.edit_custom_address_stree, "field 'editCustomAddressStree'", EditText.class);
    target.editCustomAddressSave = Utils.findRequiredViewAsType(source, R.id.edit_custom_address_save, "field 'editCustomAddressSave'", TextView.class);
  }

  @Override
  public void unbind() {
    BankRecevieAddressActivity target = this.target;
    // unbind may run only once, and a null target marks a finished unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCustomAddressCusName = null;
    target.editCustomAddressCusPhone = null;
    target.editCustomAddressCity = null;
    target.editCustomAddressStree = null;
    target.editCustomAddressSave = null;
  }
}
