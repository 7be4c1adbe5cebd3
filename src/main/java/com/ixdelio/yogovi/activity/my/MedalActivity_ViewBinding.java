/*
 * Connects MedalActivity's six annotated view fields to views in its window and clears them again.
 * The one-argument constructor searches the decor view, the two-argument one assigns each field by
 * id with a type check, and unbind nulls the fields and releases the activity so a second unbind
 * throws.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.CircleImageView;
import com.ixdelio.yogovi.wiget.NoScrollGridView;

public class MedalActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, held only until unbind.
   */
  private MedalActivity target;

  public MedalActivity_ViewBinding(MedalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MedalActivity_ViewBinding(MedalActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class fails with an exception
    // naming the quoted field.
    target.medalImg = Utils.findRequiredViewAsType(source, R.id.medal_img, "field 'medalImg'", CircleImageView.class);
    target.medalName = Utils.findRequiredViewAsType(source, R.id.medal_name, "field 'medalName'", TextView.class);
    target.medalNum = Utils.findRequiredViewAsType(source, R.id.medal_num, "field 'medalNum'", TextView.class);
    target.noscrollgridview = Utils.findRequiredViewAsType(source, R.id.noscrollgridview, "field 'noscrollgridview'", NoScrollGridView.class);
    target.commonTitleCenterText = Utils.findRequiredViewAsType(source, R.id.common_title_center_text, "field 'commonTitleCenterText'", TextView.class);
    target.commonTitleLeftLinear = Utils.findRequiredViewAsType(source, R.id.common_title_left_linear, "field 'commonTitleLeftLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MedalActivity target = this.target;
    // Refuses a repeated unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, MedalActivity code reading these fields, including its medal response callback,
    // sees null.
    target.medalImg = null;
    target.medalName = null;
    target.medalNum = null;
    target.noscrollgridview = null;
    target.commonTitleCenterText = null;
    target.commonTitleLeftLinear = null;
  }
}
