/*
 * Finds four views of the customer-address screen by resource id and stores them in the matching
 * fields of an EditCustomAddressActivity: the clear-all button, the clear button, the text box and
 * the parse button. No click handlers are attached here. unbind sets those fields to null once and
 * throws on any later call.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class EditCustomAddressActivity_ViewBinding implements Unbinder {
  private EditCustomAddressActivity target;

  public EditCustomAddressActivity_ViewBinding(EditCustomAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view is not of the given type, so
   * the activity's layout must contain all four.
   */
  public EditCustomAddressActivity_ViewBinding(EditCustomAddressActivity target, View source) {
    this.target = target;

    target.allClear = Utils.findRequiredViewAsType(source, R.id.all_clear, "field 'allClear'", TextView.class);
    target.intelligenceClear = Utils.findRequiredViewAsType(source, R.id.intelligence_clear, "field 'intelligenceClear'", TextView.class);
    target.intelligenceEditText = Utils.findRequiredViewAsType(source, R.id.intelligence_editText, "field 'intelligenceEditText'", EditText.class);
    target.intelligenceTextView = Utils.findRequiredViewAsType(source, R.id.intelligence_TextView, "field 'intelligenceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EditCustomAddressActivity target = this.target;
    // Setting target to null first makes a second unbind throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allClear = null;
    target.intelligenceClear = null;
    target.intelligenceEditText = null;
    target.intelligenceTextView = null;
  }
}
