/*
 * Connects PersonInfoActivity's annotated view fields to the views in its layout. The constructors
 * look up each id under a source view and assign it with the required type, and unbind releases
 * them again.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.CircleImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterwards marks this binding as cleared.
   */
  private PersonInfoActivity target;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, and the quoted field name is used in the error raised
    // when the id is missing or the view has another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.relaInfoImg = Utils.findRequiredViewAsType(source, R.id.rela_info_img, "field 'relaInfoImg'", RelativeLayout.class);
    target.changeInfoUserName = Utils.findRequiredViewAsType(source, R.id.change_info_userName, "field 'changeInfoUserName'", TextView.class);
    target.changeInfoName = Utils.findRequiredViewAsType(source, R.id.change_info_name, "field 'changeInfoName'", LinearLayout.class);
    target.changeInfoUserAddress = Utils.findRequiredViewAsType(source, R.id.change_info_userAddress, "field 'changeInfoUserAddress'", TextView.class);
    target.linearUserAddress = Utils.findRequiredViewAsType(source, R.id.linear_userAddress, "field 'linearUserAddress'", LinearLayout.class);
    target.changeInfoUseremail = Utils.findRequiredViewAsType(source, R.id.change_info_useremail, "field 'changeInfoUseremail'", TextView.class);
    target.linearInfoEmail = Utils.findRequiredViewAsType(source, R.id.linear_info_email, "field 'linearInfoEmail'", LinearLayout.class);
    target.nameAuth = Utils.findRequiredViewAsType(source, R.id.nameAuth, "field 'nameAuth'", TextView.class);
    target.linearNameAuth = Utils.findRequiredViewAsType(source, R.id.linear_nameAuth, "field 'linearNameAuth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes this binding single-use. Afterwards the
    // activity's view fields are null and must not be touched.
    this.target = null;

    target.img = null;
    target.headImg = null;
    target.relaInfoImg = null;
    target.changeInfoUserName = null;
    target.changeInfoName = null;
    target.changeInfoUserAddress = null;
    target.linearUserAddress = null;
    target.changeInfoUseremail = null;
    target.linearInfoEmail = null;
    target.nameAuth = null;
    target.linearNameAuth = null;
  }
}
