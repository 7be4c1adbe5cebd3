/*
 * Fills the three bound view fields of HealthInfoFragment2 from the inflated page view and sets
 * them back to null on unbind.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class HealthInfoFragment2_ViewBinding implements Unbinder {
  private HealthInfoFragment2 target;

  public HealthInfoFragment2_ViewBinding(HealthInfoFragment2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view there has another type.
    target.jiankangListview = Utils.findRequiredViewAsType(source, R.id.jiankang_listview, "field 'jiankangListview'", ListView.class);
    target.jiankangCommon = Utils.findRequiredViewAsType(source, R.id.jiankang_common, "field 'jiankangCommon'", LinearLayout.class);
    target.goInvestigate = Utils.findRequiredViewAsType(source, R.id.go_investigate, "field 'goInvestigate'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthInfoFragment2 target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiankangListview = null;
    target.jiankangCommon = null;
    target.goInvestigate = null;
  }
}
