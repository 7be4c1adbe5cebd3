/*
 * Binds CrmPageActivity's radio group and its three buttons by id, and clears them again on
 * unbind.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class CrmPageActivity_ViewBinding implements Unbinder {
  private CrmPageActivity target;

  public CrmPageActivity_ViewBinding(CrmPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CrmPageActivity_ViewBinding(CrmPageActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has the wrong type.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.crmpage_tab_group, "field 'radioGroup'", RadioGroup.class);
    target.crmpage_crm = Utils.findRequiredViewAsType(source, R.id.crmpage_crm, "field 'crmpage_crm'", RadioButton.class);
    target.crmpage_custom = Utils.findRequiredViewAsType(source, R.id.crmpage_custom, "field 'crmpage_custom'", RadioButton.class);
    target.crmpage_jiankang = Utils.findRequiredViewAsType(source, R.id.crmpage_jiankang, "field 'crmpage_jiankang'", RadioButton.class);
  }

  @Override
  public void unbind() {
    CrmPageActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because the target is dropped on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.crmpage_crm = null;
    target.crmpage_custom = null;
    target.crmpage_jiankang = null;
  }
}
