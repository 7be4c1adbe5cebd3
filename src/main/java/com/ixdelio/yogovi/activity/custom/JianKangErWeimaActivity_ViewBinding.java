/*
 * Binds the six views of the QR code screen into the activity's fields by id, using required
 * lookups so a missing or mistyped view fails at bind time, not on first use. With only the
 * activity given, the root is the window's decor view, which needs the content view to be set
 * already. unbind clears the same six fields and the stored target, and a second call throws
 * IllegalStateException because the target is already gone.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class JianKangErWeimaActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private JianKangErWeimaActivity target;

  public JianKangErWeimaActivity_ViewBinding(JianKangErWeimaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JianKangErWeimaActivity_ViewBinding(JianKangErWeimaActivity target, View source) {
    this.target = target;

    target.erweima = Utils.findRequiredViewAsType(source, R.id.erweima, "field 'erweima'", ImageView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.shareText, "field 'shareText'", TextView.class);
    target.saveImage = Utils.findRequiredViewAsType(source, R.id.saveImage, "field 'saveImage'", TextView.class);
    target.linear_share = Utils.findRequiredViewAsType(source, R.id.linear_share, "field 'linear_share'", LinearLayout.class);
    target.linearErweima = Utils.findRequiredViewAsType(source, R.id.linear_erweima, "field 'linearErweima'", LinearLayout.class);
    target.erWermaName = Utils.findRequiredViewAsType(source, R.id.erweimaName, "field 'erWermaName'", TextView.class);
  }

  @Override
  public void unbind() {
    JianKangErWeimaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.erweima = null;
    target.shareText = null;
    target.saveImage = null;
    target.linear_share = null;
    target.linearErweima = null;
    target.erWermaName = null;
  }
}
