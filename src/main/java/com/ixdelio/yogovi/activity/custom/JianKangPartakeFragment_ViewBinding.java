/*
 * Binds the views of a JianKangPartakeFragment and later releases them. The constructor looks up
 * seven required views by id inside the given root view and stores each one in the matching field
 * of the target. unbind sets the same seven fields back to null. It can succeed only once, because
 * the target reference is cleared on the first call.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JianKangPartakeFragment_ViewBinding implements Unbinder {
  private JianKangPartakeFragment target;

  public JianKangPartakeFragment_ViewBinding(JianKangPartakeFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent from source or the
    // view has a different class, so the layout must contain all seven ids.
    target.jiankangNumber = Utils.findRequiredViewAsType(source, R.id.jiankang_number, "field 'jiankangNumber'", TextView.class);
    target.jiankangListview = Utils.findRequiredViewAsType(source, R.id.jiankang_listview, "field 'jiankangListview'", NoScollListView.class);
    target.goNext = Utils.findRequiredViewAsType(source, R.id.go_next, "field 'goNext'", TextView.class);
    target.goInvestigate = Utils.findRequiredViewAsType(source, R.id.go_investigate, "field 'goInvestigate'", TextView.class);
    target.jiankangCommon = Utils.findRequiredViewAsType(source, R.id.jiankang_common, "field 'jiankangCommon'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.linearJiankang = Utils.findRequiredViewAsType(source, R.id.linear_jiankang, "field 'linearJiankang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JianKangPartakeFragment target = this.target;
    // A second call to unbind ends here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiankangNumber = null;
    target.jiankangListview = null;
    target.goNext = null;
    target.goInvestigate = null;
    target.jiankangCommon = null;
    target.refresh = null;
    target.linearJiankang = null;
  }
}
