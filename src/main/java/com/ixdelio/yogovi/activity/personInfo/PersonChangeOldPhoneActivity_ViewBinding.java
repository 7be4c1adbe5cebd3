/*
 * Connects PersonChangeOldPhoneActivity's six annotated view fields to the views with matching ids
 * and clears them again. The one-argument constructor searches the activity window's decor view;
 * the two-argument one searches any given root. unbind nulls every field and may run only once per
 * instance.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.CountTimeButton;

public class PersonChangeOldPhoneActivity_ViewBinding implements Unbinder {
  private PersonChangeOldPhoneActivity target;

  public PersonChangeOldPhoneActivity_ViewBinding(PersonChangeOldPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonChangeOldPhoneActivity_ViewBinding(PersonChangeOldPhoneActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts to the given class; if the view is missing
    // or of the wrong type, the quoted field name appears in the thrown error.
    target.changeoldphoneName = Utils.findRequiredViewAsType(source, R.id.changeoldphoneName, "field 'changeoldphoneName'", TextView.class);
    target.changeoldphoneverifiedCode = Utils.findRequiredViewAsType(source, R.id.changeoldphoneverifiedCode, "field 'changeoldphoneverifiedCode'", EditText.class);
    target.changeoldphoneGetVerified = Utils.findRequiredViewAsType(source, R.id.changeoldphone_get_verified, "field 'changeoldphoneGetVerified'", CountTimeButton.class);
    target.changeoldphoneGonext = Utils.findRequiredViewAsType(source, R.id.changeoldphone_gonext, "field 'changeoldphoneGonext'", TextView.class);
    target.changeoldphoneKefu = Utils.findRequiredViewAsType(source, R.id.changeoldphone_kefu, "field 'changeoldphoneKefu'", TextView.class);
    target.verifiedJudge = Utils.findRequiredViewAsType(source, R.id.verifiedJudge, "field 'verifiedJudge'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonChangeOldPhoneActivity target = this.target;
    // A second call throws, because target was set to null by the first call just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeoldphoneName = null;
    target.changeoldphoneverifiedCode = null;
    target.changeoldphoneGetVerified = null;
    target.changeoldphoneGonext = null;
    target.changeoldphoneKefu = null;
    target.verifiedJudge = null;
  }
}
