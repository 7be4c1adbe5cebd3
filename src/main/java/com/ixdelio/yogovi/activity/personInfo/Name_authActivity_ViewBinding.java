/*
 * Connects the activity's view fields to views in its layout and releases them again. The
 * constructor looks up seven views by id and assigns them, and unbind sets the same fields to
 * null. A binding can be unbound only once.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class Name_authActivity_ViewBinding implements Unbinder {
  private Name_authActivity target;

  public Name_authActivity_ViewBinding(Name_authActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public Name_authActivity_ViewBinding(Name_authActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and checks its type; the string names the field in
    // failure messages.
    target.name_auth_img = Utils.findRequiredViewAsType(source, R.id.name_auth_img, "field 'name_auth_img'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.del1 = Utils.findRequiredViewAsType(source, R.id.del1, "field 'del1'", LinearLayout.class);
    target.nameType = Utils.findRequiredViewAsType(source, R.id.name_type, "field 'nameType'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.del2 = Utils.findRequiredViewAsType(source, R.id.del2, "field 'del2'", LinearLayout.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  @Override
  public void unbind() {
    Name_authActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_auth_img = null;
    target.editName = null;
    target.del1 = null;
    target.nameType = null;
    target.editNumber = null;
    target.del2 = null;
    target.save = null;
  }
}
