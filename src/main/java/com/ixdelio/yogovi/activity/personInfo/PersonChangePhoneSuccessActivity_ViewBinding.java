/*
 * Connects PersonChangePhoneSuccessActivity's message label and login button to the views with
 * those ids, searching the window's decor view by default, and nulls both fields on unbind, which
 * may run only once.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class PersonChangePhoneSuccessActivity_ViewBinding implements Unbinder {
  private PersonChangePhoneSuccessActivity target;

  public PersonChangePhoneSuccessActivity_ViewBinding(PersonChangePhoneSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonChangePhoneSuccessActivity_ViewBinding(PersonChangePhoneSuccessActivity target,
      View source) {
    this.target = target;

    target.changephoneName = Utils.findRequiredViewAsType(source, R.id.changephoneName, "field 'changephoneName'", TextView.class);
    target.goLogin = Utils.findRequiredViewAsType(source, R.id.goLogin, "field 'goLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonChangePhoneSuccessActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changephoneName = null;
    target.goLogin = null;
  }
}
