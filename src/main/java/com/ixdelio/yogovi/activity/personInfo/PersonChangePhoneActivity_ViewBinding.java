/*
 * Connects PersonChangePhoneActivity's two annotated fields, the error label and the next button,
 * to their views and clears them again; the other views of that screen are looked up by the
 * activity itself. unbind may run only once per instance.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class PersonChangePhoneActivity_ViewBinding implements Unbinder {
  private PersonChangePhoneActivity target;

  public PersonChangePhoneActivity_ViewBinding(PersonChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonChangePhoneActivity_ViewBinding(PersonChangePhoneActivity target, View source) {
    this.target = target;

    target.verifiedJudge = Utils.findRequiredViewAsType(source, R.id.verifiedJudge, "field 'verifiedJudge'", TextView.class);
    target.changephoneGonext = Utils.findRequiredViewAsType(source, R.id.changephone_gonext, "field 'changephoneGonext'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonChangePhoneActivity target = this.target;
    // Calling unbind a second time throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifiedJudge = null;
    target.changephoneGonext = null;
  }
}
