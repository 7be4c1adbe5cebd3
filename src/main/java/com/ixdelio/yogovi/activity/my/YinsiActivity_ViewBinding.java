/*
 * Connects the two LinearLayout fields of YinsiActivity to their views by id, and clears them
 * again on unbind.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class YinsiActivity_ViewBinding implements Unbinder {
  private YinsiActivity target;

  public YinsiActivity_ViewBinding(YinsiActivity target) {
    // Without an explicit root view, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YinsiActivity_ViewBinding(YinsiActivity target, View source) {
    this.target = target;

    target.linear_quanxian = Utils.findRequiredViewAsType(source, R.id.linear_quanxian, "field 'linear_quanxian'", LinearLayout.class);
    target.linear_yinsi = Utils.findRequiredViewAsType(source, R.id.linear_yinsi, "field 'linear_yinsi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YinsiActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of acting on a
    // stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_quanxian = null;
    target.linear_yinsi = null;
  }
}
